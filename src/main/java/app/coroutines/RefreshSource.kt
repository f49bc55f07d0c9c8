/*
 * Pairs a mutable Float state flow with a Long options value.
 */
package app.coroutines

import kotlinx.coroutines.flow.MutableStateFlow

class RefreshSource(val holder: MutableStateFlow<Float>, val options: Long)
