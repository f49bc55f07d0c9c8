/*
 * Tracks the interactions of one kind that are in progress: a start event adds its token, an end
 * event removes one equal token, and sink is true while any token remains.
 */
package sources

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class ResultCollector(
    private val list: MutableList<Any>,
    private val sink: MutableState<Boolean>,
    private val kind: Int,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is SourceEvent && value.kind == kind) {
            if (value.start) list.add(value.token) else list.remove(value.token)
        }
        sink.value = list.isNotEmpty()
    }
}
