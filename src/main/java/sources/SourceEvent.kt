package sources

/** An interaction of [kind] starts ([start] true) or ends; [token] pairs the two. */
data class SourceEvent(val kind: Int, val start: Boolean, val token: Any)
