/*
 * Suspend lambda that ignores its CoroutineScope and calls d_2.b with the source's holder, 1.0f
 * and its options.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope

import s.d_2

class RefreshSuspendFunction(private val source: RefreshSource) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        d_2.b(source.holder, 1.0f, source.options)
    }
}
