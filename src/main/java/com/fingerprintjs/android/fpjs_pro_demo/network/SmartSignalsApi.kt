/*
 * Abstraction over fetching one event tree by URL and key.
 */
package com.fingerprintjs.android.fpjs_pro_demo.network

import com.fasterxml.jackson.databind.JsonNode

interface SmartSignalsApi {
    /** Throws on any failure. */
    suspend fun getEvent(url: String, key: String): JsonNode
}
