// Stand-in for a library's logger under a made-up name: error lines go to android.util.Log.
package logging

object Logger {
    @JvmStatic fun error(tag: String, message: String, error: Throwable?) {
        android.util.Log.e(tag, message, error)
    }
}
