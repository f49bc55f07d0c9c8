// Stands in for a chunk task: kind 16 reads package infos with permissions, kind 20 finds an open port.
package app.tasks

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.compat.ResourceStore
import java.net.InetSocketAddress
import java.net.Socket

class MultiTask(private val items: List<*>, private val kind: Int, private val owner: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        16 -> {
            val pm = (owner as ResourceStore).source as PackageManager
            items.map { info ->
                try {
                    pm.getPackageInfo((info as PackageInfo).packageName, PackageManager.GET_PERMISSIONS)
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                }
            }
        }
        20 -> items.first { port ->
            runCatching { Socket().use { it.connect(InetSocketAddress(owner as String, (port as Number).toInt()), 300) } }.isSuccess
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
