package app.coroutines

import B3.x_2

import collectors.ForwardingCollector

class SendSuspendFunction(private val state: UpdateSource, private val channel: UpdateTarget) : suspend (x_2) -> Unit {
    override suspend fun invoke(scope: x_2) {
        // Hands state's updates to channel through a ForwardingCollector.
        state.updates.d(ForwardingCollector(2, this.channel))
    }
}
