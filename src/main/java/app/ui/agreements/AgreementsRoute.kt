package app.ui.agreements

/**
 * What DispatchAction's kind 0 renders in its compiled form (a flag and an action). No line says what it shows,
 * and nothing builds that kind, so it shows nothing.
 */
object AgreementsRoute {
    @JvmStatic fun render(visible: Boolean, action: () -> Any?, composer: Any?, changed: Int) {}
}
