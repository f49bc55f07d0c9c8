// Stands in for the content-resolver holders.
package resolvers

import android.content.ContentResolver
import counters.Counter

class ResolverHolder(@JvmField val contentResolver: ContentResolver?)

class ResolverPair(@JvmField val first: ResolverHolder?, @JvmField val second: ResolverHolder?, @JvmField val counter: Counter)
