/*
 * Suspend lambda that ignores its scope and collects state.updates through a ForwardingCollector
 * built from 2 and the channel, suspending until that collect call returns.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope

import collectors.ForwardingCollector

class SendSuspendFunction(private val state: UpdateSource, private val channel: UpdateTarget) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.updates.collect(ForwardingCollector(2, this.channel))
    }
}
