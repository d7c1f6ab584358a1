package app.ui.actions

/** Counts the saves that went through (a tariff saved, the calendar events cleared). */
object ClickCounter {
    @JvmStatic var count = 0
        private set

    @JvmStatic fun increment() {
        count++
    }
}
