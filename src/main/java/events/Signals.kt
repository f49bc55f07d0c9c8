/*
 * Value types for each event signal. @JvmField makes each property a public field for Java
 * callers, and being data classes gives them value equality.
 */
package events

data class SensorSignal(@JvmField val detected: Boolean)

data class BatterySignal(@JvmField val detected: Boolean)

data class AppUsageSignal(@JvmField val detected: Boolean)

data class LocationSignal(@JvmField val detected: Boolean)

data class TimezoneSignal(@JvmField val detected: Boolean)

data class DailyCountSignal(@JvmField val count: Int, @JvmField val value: String)

data class NumberSignal(@JvmField val detected: Boolean, @JvmField val perDay: Int?)

data class DeviceInfoSignal(
    @JvmField val detected: Boolean,
    @JvmField val location: String?,
    @JvmField val timezone: String?,
)
