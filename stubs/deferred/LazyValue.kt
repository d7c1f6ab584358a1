// Stand-in name for Kotlin's Lazy.
package deferred

typealias LazyValue = Lazy<Any?>
