// Stands in for the parallel task runner that gives one outcome per task, in order.
package app.tasks

import app.location.Outcome
import app.result.outcomeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking

object TaskRunner {
    fun runAll(vararg tasks: () -> Any?): List<Outcome<*, *>> = runBlocking {
        tasks.map { async(Dispatchers.Default) { outcomeOf(runCatching(it)) } }.awaitAll()
    }
}
