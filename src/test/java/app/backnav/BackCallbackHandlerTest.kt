/*
 * Robolectric tests of BackCallbackHandler's back dispatch and its platform registration. The
 * first test traces a press, a gesture and a second press through two callbacks and a fallback,
 * logging each action that runs. The second test swaps in a dispatcher that only logs. It then
 * checks that registering and unregistering each happen once per change of enabled state, however
 * many updates run.
 */
package app.backnav

import android.window.BackEvent
import android.window.OnBackAnimationCallback
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import o1.n_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackCallbackHandlerTest {
    private val log = mutableListOf<String>()

    @Test
    fun pendingFirstThenLastEnabledThenFallback() {
        val handler = BackCallbackHandler { log += "fallback" }
        val first = n_2(true) { log += "first" }
        val last = n_2(true) { log += "last" }
        handler.callbacks.add(first)
        handler.callbacks.add(last)
        // Both callbacks are enabled, so this press is expected to log only last, the later-added
        // one.
        handler.onBackPressed()
        // The gesture starts after last is disabled, which leaves first as its target. first is
        // then disabled before the gesture is invoked, and the expected log still shows first
        // running.
        last.a = false
        (handler.platformCallback as OnBackAnimationCallback).onBackStarted(BackEvent(0f, 0f, 0f, BackEvent.EDGE_LEFT))
        first.a = false
        handler.platformCallback.onBackInvoked()
        // No callback is enabled now, so this press must reach the fallback.
        handler.onBackPressed()
        assertEquals(listOf("last", "first", "fallback"), log)
    }

    @Test
    fun platformRegistrationFlipsOnlyOnChange() {
        val handler = BackCallbackHandler {}
        handler.dispatcher = object : OnBackInvokedDispatcher {
            override fun registerOnBackInvokedCallback(priority: Int, callback: OnBackInvokedCallback) {
                log += "register"
            }

            override fun unregisterOnBackInvokedCallback(callback: OnBackInvokedCallback) {
                log += "unregister"
            }
        }
        val callback = n_2(true) {}
        handler.callbacks.add(callback)
        ActionReference(0, handler).invoke()
        ActionReference(1, handler).invoke()
        callback.a = false
        handler.updateEnabledCallbacks()
        // The second update sees no change in enabled state, so it must not log another
        // unregister.
        handler.updateEnabledCallbacks()
        assertEquals(listOf("register", "unregister"), log)
    }
}
