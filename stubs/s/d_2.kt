// Stands in for a Compose value animation: moves a state linearly to a target over a duration.
package s

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.delay

object d_2 {
    suspend fun b(holder: MutableStateFlow<Float>, target: Float, options: Long) {
        val from = holder.value
        val steps = (options / 16).coerceAtLeast(1)
        for (i in 1 until steps) {
            delay(16)
            holder.value = from + (target - from) * i / steps
        }
        delay(16)
        holder.value = target
    }
}
