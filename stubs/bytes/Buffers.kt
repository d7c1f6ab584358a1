// Stand-in for an okio-like byte buffer (TaskCoroutine case 14): its bytes and their count.
package bytes

class ByteBuffer { @JvmField val bytes = java.io.ByteArrayOutputStream() }

object Buffers { @JvmStatic fun size(buffer: ByteBuffer): Long = buffer.bytes.size().toLong() }
