// Stands in for a Compose/kotlinx observable mutable state (a MutableStateFlow with setter k and collector d).
package E3

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class O_2<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    fun k(value: T) {
        this.value = value
    }

    suspend fun d(collector: FlowCollector<in T>): Nothing = collect(collector)
}
