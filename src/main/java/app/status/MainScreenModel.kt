/*
 * Drives one identification session as a view model. begin or reload runs load, which asks the
 * identify function for an SDK response, fetches the event for its requestId, and publishes either
 * the data or an error screen. A compare-and-set on the loading flag keeps at most one load
 * running at a time. The saved hide flag for the signup prompt is read once at creation and
 * written when the prompt is hidden.
 */
package app.status

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.backnav.ActionReference
import com.fasterxml.jackson.databind.JsonNode
import com.fingerprintjs.android.fpjs_pro_demo.App
import com.fingerprintjs.android.fpjs_pro_demo.R
import events.EventFetcher
import graphics.ImageResource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import storage.SerializingStore
import storage.StorageKey

/**
 * Runs the session: TapToBegin until begun, then identification and the Smart Signals fetch of its
 * requestId. [screen] is TapToBegin or Error, or null while loading or loaded.
 */
class MainScreenModel(
    @JvmField val app: App,
    private val store: SerializingStore,
    private val fetcher: EventFetcher,
    private val identify: suspend () -> JsonNode,
    scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
) : ViewModel(scope) {
    /**
     * A mutable flow exposed as a plain field for Java callers; nothing in this class writes it
     * after creation.
     */
    @JvmField
    val mockingEnabled = MutableStateFlow(false)
    private val loading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = loading.asStateFlow()
    private val data = MutableStateFlow<FingerprintData?>(null)
    val fingerprintData: StateFlow<FingerprintData?> = data.asStateFlow()
    private val promptHidden = MutableStateFlow(false)
    val signupPromptHidden: StateFlow<Boolean> = promptHidden.asStateFlow()
    /**
     * Starts on the tap-to-begin screen, whose callbacks refer back to this model.
     */
    private val current = MutableStateFlow<ScreenState?>(
        TapToBeginState(
            ActionReference(26, this), ActionReference(27, this), ActionReference(28, this),
            ActionReference(7, this), ActionReference(8, this),
        )
    )
    val screen: StateFlow<ScreenState?> = current.asStateFlow()

    init {
        viewModelScope.launch {
            // Any successfully loaded timestamp, whatever its value, marks the prompt hidden; if
            // the load fails the flag stays false.
            if (store.loadValue(StorageKey.SIGNUP_PROMPT_HIDDEN_AT, Long::class.javaObjectType).isOk) promptHidden.value = true
        }
    }

    fun begin() = load()

    fun hideSignupPrompt() {
        // The flag changes at once, so the UI updates before the timestamp is saved in the
        // background.
        promptHidden.value = true
        viewModelScope.launch { store.saveValue(System.currentTimeMillis(), StorageKey.SIGNUP_PROMPT_HIDDEN_AT) }
    }

    fun openLink(url: String) {
        try {
            // The application context is not an Activity, so the new-task flag is needed to start
            // one from it. When no app handles the URL, the exception is swallowed and nothing
            // opens.
            app.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
        }
    }

    private fun load() {
        // A second call while a load is running returns here with no effect, for example on a
        // double tap.
        if (!loading.compareAndSet(false, true)) return
        // Setting null hands the display to the loading and loaded states that StatusViewModel
        // builds from the other flows.
        current.value = null
        viewModelScope.launch {
            try {
                val sdk = identify()
                // A missing requestId gives an empty string from path().asText(), and that empty
                // string is still passed to the fetcher.
                val event = fetcher.fetchEvent(sdk.path("requestId").asText())
                if (event.isOk) {
                    data.value = FingerprintData(sdk, event.value)
                } else {
                    fail("Smart Signals unavailable", event.error.toString())
                }
            } catch (e: CancellationException) {
                // Must be caught first: it is also an Exception and would otherwise be shown as an
                // identification failure, breaking cancellation.
                throw e
            } catch (e: Exception) {
                fail("Identification failed", e.message ?: e.toString())
            } finally {
                // Cleared on every exit path, so a later begin or reload can start again.
                loading.value = false
            }
        }
    }

    /**
     * The error screen offers the support and docs links; a later reload sets current back to null
     * before retrying.
     */
    private fun fail(title: String, description: String) {
        current.value = ErrorState(
            ImageResource(R.drawable.placeholder), title, description, listOf(SUPPORT_URL, DOCS_URL),
            ActionReference(4, this), ActionReference(5, this), ActionReference(6, this),
            ActionReference(12, this), ActionReference(13, this),
        )
    }

    companion object {
        const val SUPPORT_URL = "https://support.example/"
        const val SIGNUP_URL = "https://dashboard.example/signup"
        const val DOCS_URL = "https://sdk-docs.example/docs/android-sdk"

        /**
         * Static forwarders for Java callers, each acting on the model it is given.
         */
        @JvmStatic
        fun reload(m: MainScreenModel) = m.load()

        @JvmStatic
        fun openSupport(m: MainScreenModel) = m.openLink(SUPPORT_URL)

        @JvmStatic
        fun openSignup(m: MainScreenModel) = m.openLink(SIGNUP_URL)
    }
}
