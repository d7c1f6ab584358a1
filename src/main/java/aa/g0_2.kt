package aa

import app.core.FixyClock

/** The app's clock under its R8 name; app.core.FixyClock is the one clock. */
object g0_2 {
    @JvmStatic
    fun w(): Long = FixyClock.now()
}
