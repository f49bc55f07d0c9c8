/*
 * Computes a device hash from signals read through DeviceReader, sends it under the key deviceHash
 * in an identification request, and parses the reply into a Jackson JsonNode. The whole flow runs
 * on the IO dispatcher behind a mutex, so concurrent identify calls run one after another. Success
 * and error arrive through callbacks, and suspendCancellableCoroutine turns them into the
 * suspending caller's result or exception.
 */
package app.fingerprint

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fingerprintjs.android.fpjs_pro_demo.App
import com.fingerprintjs.android.fpjs_pro_demo.constants.Protected
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** The app's identify step: the device fingerprint, then the identification request that carries it. */
class Identifier(private val app: App) {
    private val mutex = Mutex()
    private val mapper = ObjectMapper()
    /**
     * DeviceReader.read answers each requested signal name on the app context; the same providers
     * object serves both the hash and the request client.
     */
    private val providers = h2.C_2 { name -> DeviceReader.read(app, name) }
    private val fingerprinter = e2.c_2(providers)

    suspend fun identify(): JsonNode = withContext(Dispatchers.IO) {
        mutex.withLock {
            val hash = deviceHash()
            val sdk = L2.h1_2 { client() }
            // The reply is parsed inside runCatching, so a body that Jackson cannot read resumes
            // the caller with that exception instead of throwing inside the callback.
            suspendCancellableCoroutine { cont ->
                val onSuccess: (Any?) -> Any? = { cont.resumeWith(runCatching { mapper.readTree((it as p2.f).c) }) }
                val onError: (Any?) -> Any? = { cont.resumeWithException(IOException((it as p2.d_2).b)) }
                FingerprintTask(sdk, System.currentTimeMillis(), mapOf("deviceHash" to hash), "", onSuccess, onError, 2).invoke()
            }
        }
    }

    private fun deviceHash(): String {
        var hash: String? = null
        // hash is read as soon as invoke returns, so only a callback that has already run by then
        // counts.
        val onSuccess: (Any?) -> Any? = { hash = it as String; Unit }
        // Errors are ignored here and show up as the null hash below.
        val onError: (Any?) -> Any? = { Unit }
        FingerprintTask(fingerprinter, onSuccess, onError, e2.b_2.m, j2.a_2.UNIQUE, I0.b_2(), 1).invoke()
        return hash ?: throw IOException("The device fingerprint could not be computed")
    }

    private fun client(): L2.v_2 {
        val values = Protected.values()
        // values[0] is used as the API key and values[1] as the endpoint; a null in either stops
        // client creation with an IllegalStateException.
        val key = values[0] ?: throw IllegalStateException("demo.sdk.apiKey is not set")
        val endpoint = values[1] ?: throw IllegalStateException("demo.sdk.endpoint is not set")
        return L2.v_2(I1.c_2(), L2.k2_2(endpoint, key, "1", app.packageName, emptyList<Any>()), providers, I0.b_2())
    }
}
