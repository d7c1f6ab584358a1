// Stand-in (R8 name) for CameraX's Logger: f logs an error, u a warning, v a warning with its cause.
package app.text.builder

import android.util.Log

object i0_2 {
    @JvmStatic fun f(tag: String, message: String) {
        Log.e(tag, message)
    }

    @JvmStatic fun v(tag: String, message: String, error: Throwable) {
        Log.w(tag, message, error)
    }

    @JvmStatic fun u(tag: String, message: String) {
        Log.w(tag, message)
    }
}
