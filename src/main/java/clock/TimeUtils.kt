package clock

import app.core.FixyClock

/** The app clock under the name the work log calls. */
object TimeUtils {
    fun now(): Long = FixyClock.now()
}
