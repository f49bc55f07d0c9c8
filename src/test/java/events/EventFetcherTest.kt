package events

import com.fasterxml.jackson.databind.JsonNode
import com.fingerprintjs.android.fpjs_pro_demo.App
import com.fingerprintjs.android.fpjs_pro_demo.network.SmartSignalsApi
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer
import server.StandInServerRule

@RunWith(RobolectricTestRunner::class)
class EventFetcherTest {
    private val app = RuntimeEnvironment.getApplication() as App
    @get:Rule
    val stand = StandInServerRule()

    /**
     * onCall runs before the IOException, so a test can count calls or throw something else
     * instead.
     */
    private fun fetcher(onCall: () -> Unit) = EventFetcher(object : SmartSignalsApi {
        override suspend fun getEvent(url: String, key: String): JsonNode {
            onCall()
            throw IOException()
        }
    })

    @Test
    fun fetchesTheEventOfAnIdentification() = runBlocking<Unit> {
        val requestId = app.identifier.identify().path("requestId").asText()
        val event = app.fetcher.fetchEvent(requestId)
        assertTrue(event.isOk)
        assertEquals(requestId, event.value.eventId)
    }

    @Test
    fun unsetSettingFailsWithoutARequest() = runBlocking<Unit> {
        var calls = 0
        System.clearProperty("demo.smartSignals.apiKey")
        // Without a key the fetcher returns EndpointConfigFetchFailed, and the API is called zero
        // times.
        assertEquals(EndpointConfigFetchFailed, fetcher { calls++ }.fetchEvent("r").error)
        assertEquals(0, calls)
    }

    @Test
    fun wrongKeyOrStoppedServerFails() = runBlocking<Unit> {
        val requestId = app.identifier.identify().path("requestId").asText()
        System.setProperty("demo.smartSignals.apiKey", "wrong")
        assertEquals(EventFetchFailed, app.fetcher.fetchEvent(requestId).error)
        // A second server is started on a free port, its settings are exported, and it is stopped.
        // This leaves the fetcher aimed at a server that no longer answers, which must also give
        // EventFetchFailed.
        val stopped = StandInServer(StandInServerRule.SDK_KEY, StandInServerRule.SMART_SIGNALS_KEY)
        stopped.start(0)
        stopped.exportSettings()
        stopped.stop()
        assertEquals(EventFetchFailed, app.fetcher.fetchEvent(requestId).error)
    }

    @Test(expected = CancellationException::class)
    fun cancellationIsRethrown() = runBlocking<Unit> {
        // A CancellationException from the API must escape rather than become an error result, as
        // coroutine cancellation requires.
        fetcher { throw CancellationException("cancelled") }.fetchEvent("r")
    }
}
