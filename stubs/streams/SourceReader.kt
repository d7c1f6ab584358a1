// Stand-in for a ktor/okio source reader merged into TaskCoroutine (case 14): reads its source into its buffer until
// it holds enough bytes or the source ends, then completes and records the closed token.
package streams

interface ByteSource {
    /** Reads up to [limit] bytes into [buffer]; -1 at the end. */
    fun readInto(buffer: bytes.ByteBuffer, limit: Long): Long
    fun close()
}

class SourceReader(@JvmField val source: ByteSource) {
    @JvmField val buffer = bytes.ByteBuffer()
    @JvmField val completion = kotlinx.coroutines.Job()
    @JvmField var closed: io.ktor.utils.io.k0_2? = null
}
