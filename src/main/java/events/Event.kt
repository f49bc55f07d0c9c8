/*
 * Models the signals of one event and parses them from a JSON tree. toEvent reads each part
 * through path, which never yields null, so partial or malformed JSON produces default values
 * instead of exceptions.
 */
package events

import com.fasterxml.jackson.databind.JsonNode

data class Event(
    val eventId: String,
    val sensor: SensorSignal,
    val battery: BatterySignal,
    val dailyCount: DailyCountSignal,
    val appUsage: AppUsageSignal,
    val number: NumberSignal,
    val location: LocationSignal,
    val timezone: TimezoneSignal,
    val deviceInfo: DeviceInfoSignal,
)

/**
 * Singletons with no fields; as data objects, their toString is just the name.
 */
data object EndpointConfigFetchFailed

data object EventFetchFailed

/** Lenient: a missing part reads as not detected, count 0 with "", and null for optional texts and numbers. */
fun toEvent(response: JsonNode): Event {
    val s = response.path("signals")
    // asBoolean(false) also returns false when the node is missing or null.
    fun detected(name: String) = s.path(name).path("detected").asBoolean(false)
    // Only textual nodes count, so a numeric location such as 5 becomes null.
    fun text(node: JsonNode) = if (node.isTextual) node.asText() else null
    val daily = s.path("dailyCount")
    // perDay is read below only when the node is numeric; a float such as 2.7 becomes 2 through
    // asInt.
    val number = s.path("number")
    val device = s.path("deviceInfo")
    return Event(
        response.path("eventId").asText(""),
        SensorSignal(detected("sensor")),
        BatterySignal(detected("battery")),
        DailyCountSignal(daily.path("count").asInt(0), daily.path("value").asText("")),
        AppUsageSignal(detected("appUsage")),
        NumberSignal(detected("number"), number.path("perDay").let { if (it.isNumber) it.asInt() else null }),
        LocationSignal(detected("location")),
        TimezoneSignal(detected("timezone")),
        DeviceInfoSignal(detected("deviceInfo"), text(device.path("location")), text(device.path("timezone"))),
    )
}
