package app.common

/** What ActionDispatcher 2 reads from a picked date. */
object HomeStateStore {
    /** The picked date as the millis it is stored and compared as: no file gives any other conversion, so unchanged
     * (a reading to review). */
    @JvmStatic fun formatDateLong(millis: Long): Long = millis
}
