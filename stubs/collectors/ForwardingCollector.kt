// Stands in for kotlinx's channel-forwarding FlowCollector (SendingCollector).
package collectors

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

class ForwardingCollector(private val kind: Int, private val target: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Kotlinx's SendingCollector has no kind check; it only sends.
        require(kind == 2) { "kind $kind" }
        (target as SendChannel<Any?>).send(value)
    }
}
