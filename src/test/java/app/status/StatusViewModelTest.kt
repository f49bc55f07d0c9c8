/*
 * Tests StatusViewModel with a stubbed identify call and a stubbed signals API: tap to begin,
 * loading, loaded or error states, and the row texts built from an event. The endpoint and API key
 * come from system properties, which are set before each model is built and cleared after each
 * test. The eventually helper is top-level, so the other status test in this package uses it too.
 */
package app.status

import android.os.Looper
import app.backnav.ActionReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fingerprintjs.android.fpjs_pro_demo.App
import com.fingerprintjs.android.fpjs_pro_demo.network.SmartSignalsApi
import events.EventFetcher
import events.toEvent
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Idles the main looper until [cond] holds, at most 5 s. */
fun eventually(cond: () -> Boolean) {
    // The condition is checked before each idle, so a condition that is already true returns at
    // once. The final assertTrue evaluates it once more, so a timeout fails the test instead of
    // returning silently.
    val end = System.currentTimeMillis() + 5000
    while (!cond() && System.currentTimeMillis() < end) {
        // Idling runs the tasks queued on the main looper, and the short sleep gives background
        // coroutines time to progress.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    assertTrue(cond())
}

@RunWith(RobolectricTestRunner::class)
class StatusViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val mapper = ObjectMapper()
    private val sdk = mapper.readTree("""{"requestId":"r1","visitorId":"v1"}""")

    /**
     * By default identify returns the fixed JSON with requestId r1. The stub API requires the URL
     * to be the endpoint plus "event/" plus that id, and answers with the number signal detected 2
     * per day.
     */
    private fun model(identify: suspend () -> JsonNode = { sdk }): StatusViewModel {
        System.setProperty("demo.smartSignals.endpoint", "stub://signals/")
        System.setProperty("demo.smartSignals.apiKey", "key")
        val api = object : SmartSignalsApi {
            override suspend fun getEvent(url: String, key: String): JsonNode {
                assertEquals("stub://signals/event/r1", url)
                return mapper.readTree("""{"eventId":"r1","signals":{"number":{"detected":true,"perDay":2}}}""")
            }
        }
        return StatusViewModel(app, MainScreenModel(app, app.store, EventFetcher(api), identify))
    }

    /**
     * Suspends until screen emits a state that matches p, failing with a timeout after 5 s.
     */
    private fun StatusViewModel.await(p: (ScreenState) -> Boolean) = runBlocking { withTimeout(5000) { screen.first(p) } }

    @After
    fun clear() {
        System.clearProperty("demo.smartSignals.endpoint")
        System.clearProperty("demo.smartSignals.apiKey")
    }

    @Test
    fun tapLoadsThenTheMockingFlagReachesOnlyLoaded() {
        // The gate keeps identify suspended so the loading state can be observed before the result
        // arrives.
        val gate = CompletableDeferred<Unit>()
        val vm = model { gate.await(); sdk }
        (vm.screen.value as TapToBeginState).onTap.invoke()
        // Identity check: the view model emits its single loadingState instance.
        vm.await { it === vm.loadingState }
        gate.complete(Unit)
        // The rows come from the sdk fields and the stub event, and the first unlocked loaded
        // state has enabled false.
        val loaded = vm.await { it is LoadedState && !it.locked } as LoadedState
        assertEquals("v1", loaded.rows["Visitor ID"])
        assertEquals("Detected. 2 per day", loaded.rows["Number"])
        assertFalse(loaded.enabled)
        // Toggling mocking on the main model re-emits the loaded state as enabled, with unchanged
        // rows.
        ActionReference(3, vm.main).invoke()
        assertEquals(loaded.rows, (vm.await { it is LoadedState && it.enabled } as LoadedState).rows)
        // With these arguments, StateCopyLambda selector 3 returns the very same loading state
        // instance.
        assertSame(vm.loadingState, StateCopyLambda(3, null).invoke(vm.loadingState, true, null))
    }

    @Test
    fun failureShowsErrorWhoseButtonReloads() {
        val fail = AtomicBoolean(true)
        // identify throws until fail is cleared, and the exception message becomes the error
        // description.
        val vm = model { if (fail.get()) throw IOException("offline") else sdk }
        (vm.screen.value as TapToBeginState).onTap.invoke()
        val error = vm.await { it is ErrorState } as ErrorState
        assertEquals("offline", error.description)
        fail.set(false)
        // The error button runs the whole load again, which now succeeds.
        error.onButtonClick.invoke()
        vm.await { it is LoadedState && !it.locked }
    }

    @Test
    fun signalTexts() {
        // Only some signals are set, and each signal without data renders as Not detected.
        val event = toEvent(mapper.readTree("""{"signals":{"sensor":{"detected":true},"dailyCount":{"count":0,"value":"0 today"},
            "number":{"detected":true,"perDay":3},"deviceInfo":{"detected":true,"location":"Berlin","timezone":"Europe/Berlin"}}}"""))
        // toState is called directly, without the screen flow. The expected list fixes the row
        // order: visitor id, request id, then one text per signal.
        val rows = (model().toState(FingerprintData(sdk, event), false) as LoadedState).rows
        assertEquals(
            listOf("v1", "r1", "Detected", "Not detected", "Not detected", "Not detected", "Detected. 3 per day",
                "Not detected", "Not detected", "Detected. Device location is Berlin"),
            rows.values.toList(),
        )
    }
}
