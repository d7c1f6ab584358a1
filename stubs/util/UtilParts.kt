// Stand-ins: a library's precondition check, and its kind-selected task runnable (17 runs a session worker's task).
package util

object Checks {
    @JvmStatic fun checkState(condition: Boolean, message: String?) {
        check(condition) { message ?: "Check failed." }
    }
}

class TaskRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 17) (target as session.Worker).runTask()
    }
}

// Stand-in for ktor's charset helper: a charset's name.
object ResultUtils {
    @JvmStatic fun charsetName(charset: java.nio.charset.Charset): String = charset.name()
}

/** Reads a whole response body into memory (the image loader's readBuffer, as HomeActionsCoroutine.kt calls it). */
fun readFully(body: ByteArray): source.Buffer = source.Buffer(body.copyOf())
