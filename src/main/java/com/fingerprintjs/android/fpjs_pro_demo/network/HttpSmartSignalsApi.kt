/*
 * Fetches one event over HTTP as a JSON tree, running on the IO dispatcher because the connection
 * blocks.
 */
package com.fingerprintjs.android.fpjs_pro_demo.network

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HttpSmartSignalsApi(private val mapper: ObjectMapper) : SmartSignalsApi {
    override suspend fun getEvent(url: String, key: String): JsonNode = withContext(Dispatchers.IO) {
        val connection = URI(url).toURL().openConnection() as HttpURLConnection
        try {
            // Ten seconds each for connecting and for reading; a timeout surfaces as an
            // IOException subclass.
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            connection.setRequestProperty("Auth-API-Key", key)
            // Reading the code sends the request, and only a 2xx code continues. For example, a
            // 404 throws IOException with the message HTTP 404.
            val code = connection.responseCode
            if (code !in 200..299) throw IOException("HTTP $code")
            connection.inputStream.use { mapper.readTree(it) }
        } finally {
            // Runs after success or any throw and releases the connection.
            connection.disconnect()
        }
    }
}
