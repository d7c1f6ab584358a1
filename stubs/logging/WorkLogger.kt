// Stand-in for WorkManager's Logger: debug lines go to android.util.Log.
package logging

import android.util.Log

class WorkLogger private constructor() {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    companion object {
        private val instance = WorkLogger()

        @JvmStatic fun get(): WorkLogger = instance
    }
}
