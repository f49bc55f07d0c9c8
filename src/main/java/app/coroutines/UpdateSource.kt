/*
 * Holds one mutable state flow of nullable update values.
 */
package app.coroutines

import kotlinx.coroutines.flow.MutableStateFlow

class UpdateSource(val updates: MutableStateFlow<Any?>)
