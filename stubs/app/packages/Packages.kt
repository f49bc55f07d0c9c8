// Stands in for the installed-package sources and the mock-location scan request.
package app.packages

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

class AllPackages(pm: PackageManager) {
    val packages: List<PackageInfo> = pm.getInstalledPackages(0)
}

class UserPackages(all: AllPackages) {
    val packages: List<PackageInfo> = all.packages.filter { (it.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_SYSTEM == 0 }
}

class PackageSources(pm: PackageManager) {
    val allPackages: Lazy<AllPackages> = lazy { AllPackages(pm) }
    val userPackages: Lazy<UserPackages> = lazy { UserPackages(allPackages.value) }
}

enum class ScanScopes { ALL, NONE, USER }

class ScanRequest(val scope: ScanScopes)

object PackageFilters {
    @JvmStatic
    fun isEligible(info: PackageInfo): Boolean =
        info.applicationInfo != null && info.requestedPermissions?.contains("android.permission.ACCESS_MOCK_LOCATION") == true
}
