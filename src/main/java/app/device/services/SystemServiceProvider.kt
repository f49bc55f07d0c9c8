/*
 * Maps an integer kind to one object taken from an Android Context: a system service, the content
 * resolver, assets, configuration, a RingtoneManager, a ServiceState or an external-storage
 * StatFs. Kind 7 instead builds a ServiceRegistry from all of these. It gets each part by creating
 * another SystemServiceProvider with that part's kind and passing it to
 * TimeoutRunner.runWithTimeout with 1000L. It reads the result with getOrNull and a nullable cast,
 * so any holder may receive null. The holders are grouped into a ServiceBundle and a ResolverPair,
 * which together form the registry.
 */
package app.device.services

import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.Configuration
import android.hardware.SensorManager
import android.hardware.input.InputManager
import android.media.MediaCodecList
import android.media.RingtoneManager
import android.os.StatFs

import app.locale.PlatformSupport

import bundles.ServiceBundle

import counters.Counter

import device.GpuSource
import holders.CacheHolder
import holders.ContextHolder
import device.InputDeviceSource
import device.CodecSource
import holders.MemoryHolder
import holders.PolicyHolder
import holders.ResourceHolder
import device.SensorSource

import kotlin.jvm.internal.Lambda

import app.location.PackageInfoHolder

import resolvers.ResolverPair

import servicestate.ServiceState

import timeouts.TimeoutRunner

import resolvers.ResolverHolder

/**
 * Extends Lambda with arity 0 and implements () -> Any, so an instance can be passed wherever a
 * no-argument function is expected, as kind 7 does with TimeoutRunner.
 */
class SystemServiceProvider(val context: Context, val kind: Int) : Lambda<Any>(0), () -> Any {
    /**
     * Every branch returns context.contentResolver, so kinds 0 and 9, and any other kind that
     * reaches this method, get the same result.
     */
    fun resolveContentResolver(): ContentResolver {
        return when (this.kind) {
            0 -> this.context.contentResolver
            9 -> this.context.contentResolver
            else -> this.context.contentResolver
        }
    }

    /**
     * Builds its product anew on each call; in the getSystemService branches a null service makes
     * the non-null cast throw instead of returning null.
     */
    override fun invoke(): Any {
        return when (this.kind) {
            0 -> resolveContentResolver()
            1 -> RingtoneManager(this.context)
            2 -> this.context.assets
            3 -> this.context.resources.configuration
            // The string names match the Context service-name constants for device policy,
            // keyguard, activity, input and sensor.
            4 -> this.context.getSystemService("device_policy") as DevicePolicyManager
            5 -> this.context.getSystemService("keyguard") as KeyguardManager
            6 -> ServiceState(this.context)
            7 -> {
                // Kind 7 runs its lookups one after another in the order below; a null result for
                // one part does not stop the later lookups.
                val mode = ProviderSettings.mode
                val platformSupport = PlatformSupport()
                // Kind 11 yields the activity service; each later part follows the same steps: new
                // provider, runWithTimeout, getOrNull, nullable cast.
                val activityManager =
                    TimeoutRunner.runWithTimeout(1000L, SystemServiceProvider(this.context, 11)).getOrNull() as ActivityManager?
                val statFs = TimeoutRunner.runWithTimeout(1000L, SharedProviders.statFs).getOrNull() as StatFs?
                val externalStatFs =
                    TimeoutRunner.runWithTimeout(1000L, SystemServiceProvider(this.context, 12)).getOrNull() as StatFs?
                val memoryHolder = MemoryHolder(activityManager, statFs)
                val sensorManager =
                    TimeoutRunner.runWithTimeout(1000L, SystemServiceProvider(this.context, 14)).getOrNull() as SensorManager?
                val sensorHolder = SensorSource(sensorManager)
                val inputManager =
                    TimeoutRunner.runWithTimeout(1000L, SystemServiceProvider(this.context, 10)).getOrNull() as InputManager?
                val inputHolder = InputDeviceSource(inputManager)
                // The non-null context is passed in directly, with no lookup, so this holder never
                // receives null.
                val contextHolder = ContextHolder(this.context)
                // Each PlatformSupport is a separate instance that fills its own slot in the
                // bundle.
                val secondPlatformSupport = PlatformSupport()
                // Kind 8 returns the same activity service as kind 11, fetched again here for
                // GpuSource.
                val secondActivityManager =
                    TimeoutRunner.runWithTimeout(1000L, SystemServiceProvider(this.context, 8)).getOrNull() as ActivityManager?
                val activityHolder = GpuSource(secondActivityManager)
                val thirdPlatformSupport = PlatformSupport()
                // SharedProviders.mediaCodecList, like SharedProviders.statFs above, is handed to
                // runWithTimeout as it is rather than through a new SystemServiceProvider.
                val codecList =
                    TimeoutRunner.runWithTimeout(1000L, SharedProviders.mediaCodecList).getOrNull() as MediaCodecList?
                val mediaCodecHolder = CodecSource(codecList)
                val policyManager =
                    TimeoutRunner.runWithTimeout(1000L, SystemServiceProvider(this.context, 4)).getOrNull() as DevicePolicyManager?
                val keyguardManager =
                    TimeoutRunner.runWithTimeout(1000L, SystemServiceProvider(this.context, 5)).getOrNull() as KeyguardManager?
                val policyHolder = PolicyHolder(policyManager, keyguardManager)
                val packageManager =
                    TimeoutRunner.runWithTimeout(1000L, SystemServiceProvider(this.context, 13)).getOrNull() as PackageManager?
                val packageInfoHolder = PackageInfoHolder(packageManager)
                // Kind 15 has no branch of its own and falls to else, which returns the content
                // resolver.
                val resolver =
                    TimeoutRunner.runWithTimeout(1000L, SystemServiceProvider(this.context, 15)).getOrNull() as ContentResolver?
                val resolverWrapper = ResolverHolder(resolver)
                val ringtoneManager =
                    TimeoutRunner.runWithTimeout(1000L, SystemServiceProvider(this.context, 1)).getOrNull() as RingtoneManager?
                val assetManager =
                    TimeoutRunner.runWithTimeout(1000L, SystemServiceProvider(this.context, 2)).getOrNull() as AssetManager?
                val configuration =
                    TimeoutRunner.runWithTimeout(1000L, SystemServiceProvider(this.context, 3)).getOrNull() as Configuration?
                val resourceHolder = ResourceHolder(ringtoneManager, assetManager, configuration)
                val serviceState =
                    TimeoutRunner.runWithTimeout(1000L, SystemServiceProvider(this.context, 6)).getOrNull() as ServiceState?
                val cacheHolder = CacheHolder(serviceState)
                // Arguments are positional, so a change to the holder order here must match the
                // ServiceBundle constructor.
                val serviceBundle = ServiceBundle(
                    platformSupport, memoryHolder, sensorHolder, inputHolder, contextHolder, secondPlatformSupport,
                    activityHolder, thirdPlatformSupport, mediaCodecHolder, policyHolder, packageInfoHolder,
                    resolverWrapper, resourceHolder, cacheHolder
                )
                // Kinds 9 and 0 both go through resolveContentResolver, so whenever both lookups
                // return a value, the pair's two wrappers hold the context's content resolver.
                val firstResolver =
                    TimeoutRunner.runWithTimeout(1000L, SystemServiceProvider(this.context, 9)).getOrNull() as ContentResolver?
                val firstWrapper = ResolverHolder(firstResolver)
                val secondResolver =
                    TimeoutRunner.runWithTimeout(1000L, SystemServiceProvider(this.context, 0)).getOrNull() as ContentResolver?
                val secondWrapper = ResolverHolder(secondResolver)
                val counter = Counter(11)
                val resolverPair = ResolverPair(firstWrapper, secondWrapper, counter)
                // The registry is returned as Any, so callers must cast it.
                ServiceRegistry(serviceBundle, resolverPair)
            }
            8 -> this.context.getSystemService("activity") as ActivityManager
            9 -> resolveContentResolver()
            10 -> this.context.getSystemService("input") as InputManager
            11 -> this.context.getSystemService("activity") as ActivityManager
            // Kind 12 builds a StatFs only when the app's external files directory exists and is
            // readable.
            12 -> {
                var statFs: StatFs? = null
                // getExternalFilesDir(null) returns null when shared storage is unavailable.
                var externalFilesDir = this.context.getExternalFilesDir(null)
                if (externalFilesDir != null) {
                    if (!externalFilesDir.canRead()) {
                        externalFilesDir = null
                    }
                    if (externalFilesDir != null) {
                        val absolutePath: String = externalFilesDir.absolutePath
                        statFs = StatFs(absolutePath)
                    }
                }
                // If no readable directory was found, statFs is still null and this !! throws a
                // NullPointerException instead of returning a value.
                statFs!!
            }
            // Kinds 13 and 14 return the package manager and the sensor service; any unlisted kind
            // returns the content resolver.
            13 -> this.context.packageManager
            14 -> this.context.getSystemService("sensor") as SensorManager
            else -> resolveContentResolver()
        }
    }
}
