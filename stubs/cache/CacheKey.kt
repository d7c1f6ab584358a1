// Stand-in for kotlinx.serialization's descriptor-cache key under a made-up name (app.adapter.AdapterWrapper
// getCachedValue: a map per descriptor, keyed by this).
package cache

class CacheKey
