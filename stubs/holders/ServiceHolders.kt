// Stands in for the holders of the platform services the service bundle carries.
package holders

import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Configuration
import android.media.RingtoneManager
import android.os.StatFs
import servicestate.ServiceState

class ContextHolder(@JvmField val context: Context)

class MemoryHolder(@JvmField val activityManager: ActivityManager?, @JvmField val statFs: StatFs?)

class PolicyHolder(@JvmField val policyManager: DevicePolicyManager?, @JvmField val keyguardManager: KeyguardManager?)

class ResourceHolder(
    @JvmField val ringtoneManager: RingtoneManager?, @JvmField val assets: AssetManager?, @JvmField val configuration: Configuration?
)

class CacheHolder(@JvmField val serviceState: ServiceState?)
