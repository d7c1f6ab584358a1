// Stand-in name for kotlinx.coroutines.CoroutineScope.
package scope

typealias CoroutineHolder = kotlinx.coroutines.CoroutineScope
