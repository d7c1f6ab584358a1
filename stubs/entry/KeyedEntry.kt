// Stand-in for kotlin.collections.Map.Entry under a made-up name, keyed by a comparable key.
package entry

typealias KeyedEntry = Map.Entry<Comparable<*>?, Any?>
