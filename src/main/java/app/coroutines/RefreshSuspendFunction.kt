package app.coroutines

import B3.x_2

import s.d_2

class RefreshSuspendFunction(private val source: RefreshSource) : suspend (x_2) -> Unit {
    override suspend fun invoke(scope: x_2) {
        // Runs on source.holder with a fixed 1.0f and source.options.
        d_2.b(source.holder, 1.0f, source.options)
    }
}
