// Stands in for the runner that gives a block's value, or a failure after a timeout.
package timeouts

import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

object TimeoutRunner {
    private val pool = Executors.newCachedThreadPool { r -> Thread(r).apply { isDaemon = true } }

    fun runWithTimeout(timeoutMs: Long, block: () -> Any?): Result<Any?> {
        val future = pool.submit(Callable { block() })
        return try {
            Result.success(future.get(timeoutMs, TimeUnit.MILLISECONDS))
        } catch (e: java.util.concurrent.ExecutionException) {
            Result.failure(e.cause ?: e)
        } catch (e: Exception) {
            future.cancel(true)
            Result.failure(e)
        }
    }
}
