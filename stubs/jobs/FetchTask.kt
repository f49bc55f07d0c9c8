// Stands in for the fetch-and-store job: endpoint tuple, parser, options, store and id source.
package jobs

class FetchTask(
    @JvmField val tuple: Any?, @JvmField val parser: Any?, @JvmField val options: Any?,
    @JvmField val store: Any?, @JvmField val idSource: Any?
)
