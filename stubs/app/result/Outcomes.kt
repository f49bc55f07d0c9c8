// Stands in for the result helpers over app.location.Outcome.
package app.result

import app.location.Failure
import app.location.Outcome
import app.location.Success

fun Outcome<*, *>.getOr(default: Any?): Any? = if (this is Success<*>) value else default

fun outcomeOf(result: Result<*>): Outcome<*, *> = result.fold({ Success(it) }, { Failure(it) })

object Outcomes {
    fun attempt(block: () -> Any?): Outcome<*, *> = outcomeOf(runCatching(block))
}
