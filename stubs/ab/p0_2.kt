// Stand-in for R8 class ab.p0_2: the HTTP client engine's logger holder (a); h logs a trace line.
package ab

object p0_2 {
    @JvmField val a = Logger()

    class Logger {
        fun h(message: String) {
            android.util.Log.v("HttpClientEngine", message)
        }
    }
}
