package app.utils

import app.core.FixyClock

/** The app's clock as TimedActionCoroutine times its busy flag: FixyClock. */
object Clock {
    fun now(): Long = FixyClock.now()
}
