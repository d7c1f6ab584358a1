// Stand-in for an image loader's network fetcher and its request and response, the types that the merged
// fetchResponse in HomeActionsCoroutine.kt names: the cache write, the cached response and the body as a source.
package http

import cache.CacheSnapshot
import source.BufferSource

class HttpHeaders(private val values: Map<String, String>) {
    fun contentType(): String? = values["Content-Type"]
}

class HttpRequest(val url: String)

class HttpResponse(val headers: HttpHeaders, val body: ByteArray?)

class HttpFetcher(val url: String, private val cacheDir: java.io.File) {
    fun fileSystem(): java.io.File = cacheDir

    /** Writes the response into the cache; no snapshot when nothing can be stored. */
    fun writeToCache(old: CacheSnapshot?, cached: HttpResponse?, response: HttpResponse): CacheSnapshot? {
        val body = response.body ?: return null
        val data = old?.data ?: java.io.File(cacheDir, url.hashCode().toString())
        data.writeBytes(body)
        return CacheSnapshot(old?.metadata ?: java.io.File(data.path + ".meta"), data)
    }

    fun toCachedResponse(snapshot: CacheSnapshot): HttpResponse? = null

    fun toSource(snapshot: CacheSnapshot): BufferSource =
        BufferSource(source.Buffer(snapshot.data.readBytes()), cacheDir, null)

    companion object {
        fun mimeTypeOf(url: String, contentType: String?): String? =
            contentType?.substringBefore(';') ?: android.webkit.MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(android.webkit.MimeTypeMap.getFileExtensionFromUrl(url))
    }
}
