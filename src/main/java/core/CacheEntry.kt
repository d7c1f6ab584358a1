package core

/** A value made once, on its first read, by [factory]. */
class CacheEntry<T>(factory: () -> T) : Lazy<T> by kotlin.lazy(factory)
