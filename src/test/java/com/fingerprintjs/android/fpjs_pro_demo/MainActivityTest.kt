package com.fingerprintjs.android.fpjs_pro_demo

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServerRule

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val stand = StandInServerRule()

    private fun tapAndSettle(): List<String> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screens = mutableListOf(activity.view.text.toString())
        Start.tapAndSettle(activity) { screens += it }
        return screens
    }

    @Test
    fun tapLoadsTheSignalsOfThisIdentification() {
        val screens = tapAndSettle()
        assertEquals(listOf("Tap to begin", "Loading..."), screens.take(2))
        assertTrue(screens.last(), screens.last().startsWith("Visitor ID: ") && "Device info: Detected" in screens.last())
    }

    @Test
    fun unsetSmartSignalsEndsOnError() {
        // Cleared before the activity starts, so the event fetch has no endpoint.
        System.clearProperty("demo.smartSignals.endpoint")
        val last = tapAndSettle().last()
        assertTrue(last, "EndpointConfigFetchFailed" in last)
    }
}
