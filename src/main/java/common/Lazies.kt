package common

import core.CacheEntry

/** Kotlin's lazy under the app's name: the value is made by [factory] on the first read. */
object Lazies {
    @JvmStatic fun <T> lazy(factory: () -> T): CacheEntry<T> = CacheEntry(factory)
}
