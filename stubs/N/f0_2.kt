// Stands in for a Compose MutableState<Boolean>, the sink the event-source collectors write.
package N

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class f0_2(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial)
