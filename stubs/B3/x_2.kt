// Stand-in for kotlinx.coroutines.CoroutineScope.
package B3

typealias x_2 = kotlinx.coroutines.CoroutineScope
