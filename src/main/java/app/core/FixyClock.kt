package app.core

/** The app's clock: the wall time in epoch milliseconds, under each name its callers use. */
object FixyClock {
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()

    @JvmStatic
    fun nowMillis(): Long = now()

    @JvmStatic
    fun millis(): Long = now()
}
