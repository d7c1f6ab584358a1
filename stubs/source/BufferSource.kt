// Stand-in for an image loader's fetched byte sources (a body read into memory) and where the data came from.
package source

class Buffer(val bytes: ByteArray) {
    val size: Long get() = bytes.size.toLong()
}

class BufferSource(val buffer: Buffer, val fileSystem: java.io.File, val metadata: Any?)

enum class DataOrigin { MEMORY, DISK, NETWORK }
