/*
 * Wraps a non-replaying shared flow with 16 buffer slots, so tryEmit fails and emit suspends once
 * collectors lag that far behind; m never returns normally.
 */
package sources

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class EventStream {
    private val flow = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    suspend fun m(collector: FlowCollector<Any>): Nothing = flow.collect(collector)

    suspend fun emit(event: Any) = flow.emit(event)

    fun tryEmit(event: Any): Boolean = flow.tryEmit(event)
}
