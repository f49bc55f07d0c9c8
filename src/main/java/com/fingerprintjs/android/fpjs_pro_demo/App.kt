/*
 * Creates the app-wide object graph once, when the process starts. Every property is assigned in
 * onCreate, and reading one before that throws UninitializedPropertyAccessException.
 */
package com.fingerprintjs.android.fpjs_pro_demo

import android.app.Application
import app.fingerprint.Identifier
import com.fasterxml.jackson.databind.ObjectMapper
import com.fingerprintjs.android.fpjs_pro_demo.network.HttpSmartSignalsApi
import events.EventFetcher
import storage.SerializingStore
import storage.impl.JsonSerializer
import storage.impl.SharedPrefsStorage

/** Builds the shared graph once. */
class App : Application() {
    lateinit var mapper: ObjectMapper
        private set
    lateinit var store: SerializingStore
        private set
    lateinit var fetcher: EventFetcher
        private set
    lateinit var identifier: Identifier
        private set
    lateinit var factory: AppModelFactory
        private set

    override fun onCreate() {
        super.onCreate()
        // Created first because the store's serializer and the HTTP client both parse JSON with
        // it.
        mapper = ObjectMapper()
        store = SerializingStore(SharedPrefsStorage(this), JsonSerializer(mapper))
        fetcher = EventFetcher(HttpSmartSignalsApi(mapper))
        identifier = Identifier(this)
        // Created last, since the factory reads the store, fetcher and identifier from this App
        // when it creates models.
        factory = AppModelFactory(this)
    }
}
