/*
 * Invokes screen action objects by their integer selectors and checks their side effects under
 * Robolectric: started VIEW intents, the mocking flag, the clipboard and a value persisted in the
 * store. MainScreenModel gets an identify function that throws IOException on every call, so no
 * identification can succeed in these tests.
 */
package app.status

import F.f0_2
import android.content.ClipboardManager
import android.content.Intent
import app.backnav.ActionReference
import com.fingerprintjs.android.fpjs_pro_demo.App
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.StorageKey

@RunWith(RobolectricTestRunner::class)
class ScreenActionsTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val main = MainScreenModel(app, app.store, app.fetcher, { throw IOException() })
    /**
     * Lazy, so only tests that use the view model build it, and only after main exists.
     */
    private val vm by lazy { StatusViewModel(app, main) }
    private val clipboard = app.getSystemService(ClipboardManager::class.java)!!

    /**
     * Runs the action, then takes the next activity started on the application. It requires a VIEW
     * intent with NEW_TASK, which Android needs when starting an activity from a non-activity
     * context, and returns the intent's URI.
     */
    private fun opened(action: () -> Any?): String {
        action()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        return intent.data.toString()
    }

    private fun clip() = clipboard.primaryClip?.getItemAt(0)?.text?.toString()

    @Test
    fun linksOpenAsViewIntents() {
        // Selectors 6, 7 and 8 on the main model open the support, docs and signup URLs. Selectors
        // 0 and 1 on the view model open signup and the SDK docs page.
        assertEquals(MainScreenModel.SUPPORT_URL, opened { ActionReference(6, main).invoke() })
        assertEquals(MainScreenModel.DOCS_URL, opened { ActionReference(7, main).invoke() })
        assertEquals(MainScreenModel.SIGNUP_URL, opened { ActionReference(8, main).invoke() })
        assertEquals(MainScreenModel.SIGNUP_URL, opened { ActionFunction(0, vm).invoke() })
        assertEquals("https://docs.example/android-sdk", opened { ActionFunction(1, vm).invoke() })
        // Selector 1 of UrlHandlerFunction opens whatever URL it is passed.
        assertEquals("https://x.example/", opened { UrlHandlerFunction(1, vm).invoke("https://x.example/") })
    }

    @Test
    fun toggleMockingLeavesANullFlagAlone() {
        // Selector 3 toggles the mocking flag, and one toggle from the initial state makes it
        // true.
        ActionReference(3, main).invoke()
        assertEquals(true, main.mockingEnabled.value)
        @Suppress("UNCHECKED_CAST")
        (main.mockingEnabled as MutableStateFlow<Boolean?>).value = null
        ActionReference(3, main).invoke()
        assertNull(main.mockingEnabled.value)
    }

    @Test
    fun copyActionsFillTheClipboard() {
        // Action 2 on this selection must copy characters 6 to 11 of "hello world", which is
        // "world", and hide the toolbar.
        val selection = f0_2(clipboard, "hello world", 6, 11)
        ActionReference(2, selection).invoke()
        assertEquals("world", clip())
        assertFalse(selection.toolbarShown)
        UrlHandlerFunction(0, vm).invoke("copied")
        // The copy through selector 0 lands later, so the clipboard is polled.
        eventually { clip() == "copied" }
    }

    @Test
    fun hiddenSignupPromptIsPersisted() {
        // Selector 21 stores a Long under SIGNUP_PROMPT_HIDDEN_AT. A fresh model reading the same
        // store must then report the prompt as hidden.
        ActionReference(21, main).invoke()
        eventually { runBlocking { app.store.loadValue(StorageKey.SIGNUP_PROMPT_HIDDEN_AT, Long::class.javaObjectType).isOk } }
        val next = MainScreenModel(app, app.store, app.fetcher, { throw IOException() })
        eventually { next.signupPromptHidden.value }
    }
}
