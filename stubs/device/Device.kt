// Stands in for the device-signal sources (one service each) and the records they give.
package device

import android.app.ActivityManager
import android.hardware.SensorManager
import android.hardware.input.InputManager
import android.media.MediaCodecList
import fingerprint.FingerprintCompat

data class CameraData(@JvmField val id: String, @JvmField val facing: String, @JvmField val orientation: String)

data class CodecData(@JvmField val name: String, @JvmField val mimeTypes: List<String>)

data class InputDeviceData(@JvmField val name: String, @JvmField val vendorId: String)

data class SensorData(@JvmField val name: String, @JvmField val vendor: String)

class CodecSource(@JvmField val codecList: MediaCodecList?)

class SensorSource(@JvmField val sensorManager: SensorManager?)

class InputDeviceSource(@JvmField val inputManager: InputManager?)

class GpuSource(@JvmField val activityManager: ActivityManager?)

class FingerprintSource(@JvmField val compat: FingerprintCompat)

enum class FingerprintStatus { NOT_SUPPORTED, SUPPORTED, ENABLED }
