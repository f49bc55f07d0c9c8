/*
 * Derives one display state from a MainScreenModel's flows. If the main model shows its own
 * screen, that screen wins. Otherwise the loading flag and fingerprint data are combined, then
 * mixed with the mocking flag, and that result is shown. toState turns fingerprint data into
 * ordered rows for a LoadedState.
 */
package app.status

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.backnav.ActionReference
import com.fasterxml.jackson.databind.JsonNode
import com.fingerprintjs.android.fpjs_pro_demo.App
import events.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/** Presents [main]: its TapToBegin or Error screen, else loading or the Loaded state of its data. */
class StatusViewModel(
    @JvmField val app: App,
    @JvmField val main: MainScreenModel,
    scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
) : ViewModel(scope) {
    /**
     * Locked placeholder with no rows, used as the starting value when the main model has no
     * screen of its own yet.
     */
    @JvmField
    val loadingState: ScreenState = LoadedState(
        emptyMap(), true, false, ActionFunction(0, this), ActionReference(15, main), ActionFunction(1, this),
        ActionReference(14, main), ActionReference(3, main), ActionReference(21, main),
        SmartSignalProperty.networkInfo, SmartSignalProperty.signalCount,
    )

    /**
     * Sharing starts eagerly in viewModelScope, so value is already current before any collector
     * attaches, which MainActivity's first render relies on.
     */
    @Suppress("UNCHECKED_CAST")
    val screen: StateFlow<ScreenState> = combine(
        main.screen,
        combine(
            combine(
                main.isLoading, main.fingerprintData,
                ResponseFetchLambda(this, null) as suspend (Boolean, FingerprintData?) -> Any?,
            ),
            main.mockingEnabled,
            StateCopyLambda(3, null) as suspend (Any?, Boolean) -> Any?,
        ),
    ) { m, s -> m ?: s as ScreenState }
        .stateIn(viewModelScope, SharingStarted.Eagerly, main.screen.value ?: loadingState)

    fun onLaunchUrl(url: String) = main.openLink(url)

    /**
     * The visitor and request ID rows always come first. Eight signal rows follow in a fixed
     * order, but only when the response is an Event.
     */
    fun toState(data: FingerprintData, locked: Boolean): ScreenState {
        // A response that is not a JsonNode gives null here, and both ID rows then show empty
        // strings.
        val sdk = data.fingerprintSdkResponse as? JsonNode
        val rows = linkedMapOf(
            "Visitor ID" to (sdk?.path("visitorId")?.asText() ?: ""),
            "Request ID" to (sdk?.path("requestId")?.asText() ?: ""),
        )
        (data.smartSignalsResponse as? Event)?.let {
            // Each formatter result is cast to String, and the cast throws ClassCastException if
            // the result is anything else.
            rows["Sensors"] = SmartSignalProperty.detectedSensor(it.sensor) as String
            rows["Battery"] = SmartSignalProperty.batteryLevel(it.battery) as String
            rows["Daily count"] = SmartSignalProperty.dailyCount(it.dailyCount) as String
            rows["App usage"] = SmartSignalProperty.appUsage(it.appUsage) as String
            rows["Number"] = SmartSignalProperty.detectedNumber(it.number) as String
            rows["Location"] = SmartSignalProperty.location(it.location) as String
            rows["Timezone"] = SmartSignalProperty.timezone(it.timezone) as String
            rows["Device info"] = SmartSignalProperty.deviceInfo(it.deviceInfo) as String
        }
        // The mocking flag is a snapshot of its value at the moment of this call.
        return LoadedState(
            rows, locked, main.mockingEnabled.value, ActionFunction(0, this), ActionReference(20, main),
            ActionFunction(1, this), ActionReference(23, main), ActionReference(3, main), ActionReference(21, main),
            UrlHandlerFunction(0, this), UrlHandlerFunction(1, this),
        )
    }

    companion object {
        /**
         * Static forwarder that opens the signup link through the main model.
         */
        @JvmStatic
        fun onSignupClicked(vm: StatusViewModel) = vm.onLaunchUrl(MainScreenModel.SIGNUP_URL)
    }
}
