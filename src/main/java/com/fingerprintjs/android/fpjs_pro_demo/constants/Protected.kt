package com.fingerprintjs.android.fpjs_pro_demo.constants

/** The service settings, read from system properties at each call; null when unset. */
object Protected {
    @JvmStatic
    fun values(): Array<String?> = arrayOf(
        System.getProperty("demo.sdk.apiKey"),
        System.getProperty("demo.sdk.endpoint"),
        System.getProperty("demo.smartSignals.endpoint"),
        System.getProperty("demo.smartSignals.apiKey"),
    )
}
