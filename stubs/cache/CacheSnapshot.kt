// Stand-in for an image loader's disk-cache snapshot (a cached entry's metadata and data files), as the merged
// fetchResponse in HomeActionsCoroutine.kt hands it between the cache and the fetcher.
package cache

class CacheSnapshot(val metadata: java.io.File, val data: java.io.File)
