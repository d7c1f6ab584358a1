package app.ui.actions

/**
 * The label slot of ScheduleSheetLambda's submit button: no file gives its text, so it draws nothing (an empty slot).
 */
object SheetLambdas {
    @JvmField val buttonContent = q2.e_2({ _: Any?, _: Any?, _: Any? -> }, true, 0)
}
