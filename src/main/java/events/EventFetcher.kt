/*
 * Fetches one event by id from the smart-signals API and maps each outcome to a Result: missing
 * configuration and a failed call become distinct errors, and a response becomes an Event.
 */
package events

import com.fingerprintjs.android.fpjs_pro_demo.constants.Protected
import com.fingerprintjs.android.fpjs_pro_demo.network.SmartSignalsApi
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result

import java.util.concurrent.CancellationException

class EventFetcher(val smartSignalsApi: SmartSignalsApi) {
    suspend fun fetchEvent(eventId: String): Result<Event, Any> {
        val endpoint = Protected.values()[2]
        val apiKey = Protected.values()[3]
        // If either configured entry is null, no request is sent.
        if (endpoint == null || apiKey == null) {
            return Err(EndpointConfigFetchFailed)
        }
        val response = try {
            // The id is appended after the endpoint plus event/, so endpoint "api/" and id "42"
            // give "api/event/42"; the endpoint needs its trailing slash.
            smartSignalsApi.getEvent(
                url = "${endpoint}event/$eventId",
                key = apiKey
            )
        } catch (e: Throwable) {
            // Cancellation keeps propagating; any other failure is reported as a fetch error
            if (e is CancellationException) throw e
            return Err(EventFetchFailed)
        }
        return Ok(toEvent(response))
    }
}
