package sources

import N.f0_2

class FetchSourceZero(private val source: EventSource, private val sink: f0_2) {
    suspend fun fetch() {
        // A fresh list is made per call; the cast throws unless source is a MutableEventSource.
        val mutableList = mutableListOf<Any>()
        (source as MutableEventSource).events.m(ResultCollector(mutableList, sink, 0))
    }
}
