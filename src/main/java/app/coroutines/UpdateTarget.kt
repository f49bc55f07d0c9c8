/*
 * A send channel that passes every call to a conflated channel, so only the latest unreceived
 * value is kept.
 */
package app.coroutines

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel

class UpdateTarget(val channel: Channel<Any?> = Channel(Channel.CONFLATED)) : SendChannel<Any?> by channel
