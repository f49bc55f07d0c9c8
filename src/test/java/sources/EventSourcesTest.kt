/*
 * Runs the coroutine sources on runBlocking's single thread. FetchSourceTwo's sink is expected to
 * stay true while any event it tracks is still active. RefreshSuspendFunction is expected to leave
 * its flow at 1, and SendSuspendFunction to pass the StateFlow's current value and each later one
 * into the target's channel.
 */
package sources

import androidx.compose.runtime.mutableStateOf
import app.coroutines.RefreshSource
import app.coroutines.RefreshSuspendFunction
import app.coroutines.SendSuspendFunction
import app.coroutines.UpdateSource
import app.coroutines.UpdateTarget
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

class EventSourcesTest {
    @Test
    fun sinkHoldsTrueWhileAnEventOfItsKindIsActive() = runBlocking<Unit> {
        val source = MutableEventSource()
        val sink = mutableStateOf(false)
        // UNDISPATCHED runs fetch up to its first suspension right away, before anything is
        // emitted.
        val job = launch(start = CoroutineStart.UNDISPATCHED) { FetchSourceTwo(source, sink).fetch() }
        suspend fun send(event: SourceEvent): Any? {
            source.events.emit(event)
            // Lets the fetch coroutine handle the event before the sink is read.
            yield()
            return sink.value
        }
        assertEquals(true, send(SourceEvent(2, true, "a")))
        assertEquals(true, send(SourceEvent(0, false, "a")))
        assertEquals(true, send(SourceEvent(2, true, "b")))
        // Still true, since "b" is active after "a" ends; only ending "b" clears the sink.
        assertEquals(true, send(SourceEvent(2, false, "a")))
        assertEquals(false, send(SourceEvent(2, false, "b")))
        job.cancel()
    }

    @Test
    fun refreshDrivesToOneAndSendForwardsUpdates() = runBlocking<Unit> {
        val holder = MutableStateFlow(0f)
        RefreshSuspendFunction(RefreshSource(holder, 48)).invoke(this)
        assertEquals(1f, holder.value)
        val updates = MutableStateFlow<Any?>("a")
        val target = UpdateTarget()
        val job = launch { SendSuspendFunction(UpdateSource(updates), target).invoke(this) }
        assertEquals("a", target.channel.receive())
        updates.value = "b"
        assertEquals("b", target.channel.receive())
        job.cancel()
    }
}
