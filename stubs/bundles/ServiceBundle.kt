// Stands in for the bundle of platform services the device signals read.
package bundles

import app.locale.PlatformSupport
import app.location.PackageInfoHolder
import device.CodecSource
import device.GpuSource
import device.InputDeviceSource
import device.SensorSource
import holders.CacheHolder
import holders.ContextHolder
import holders.MemoryHolder
import holders.PolicyHolder
import holders.ResourceHolder
import resolvers.ResolverHolder

class ServiceBundle(
    @JvmField val platform: PlatformSupport?, @JvmField val memory: MemoryHolder?, @JvmField val sensors: SensorSource?,
    @JvmField val inputs: InputDeviceSource?, @JvmField val context: ContextHolder?, @JvmField val cameras: PlatformSupport?,
    @JvmField val gpu: GpuSource?, @JvmField val platform2: PlatformSupport?, @JvmField val codecs: CodecSource?,
    @JvmField val policy: PolicyHolder?, @JvmField val packages: PackageInfoHolder?, @JvmField val resolver: ResolverHolder?,
    @JvmField val resources: ResourceHolder?, @JvmField val cache: CacheHolder?
)
