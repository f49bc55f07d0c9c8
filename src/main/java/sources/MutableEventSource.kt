/*
 * An open EventSource that exposes one EventStream, which callers emit to and collect from.
 */
package sources

open class MutableEventSource : EventSource {
    val events = EventStream()
}
