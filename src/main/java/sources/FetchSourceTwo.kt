/*
 * Hands a ResultCollector tagged 2 a fresh list and the state; a source that is not a
 * MutableEventSource fails the cast.
 */
package sources

import androidx.compose.runtime.MutableState

class FetchSourceTwo(private val source: EventSource, private val sink: MutableState<Boolean>) {
    suspend fun fetch() {
        val mutableList = mutableListOf<Any>()
        (source as MutableEventSource).events.m(ResultCollector(mutableList, sink, 2))
    }
}
