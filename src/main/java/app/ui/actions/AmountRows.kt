package app.ui.actions

/** The name AmountRowLambda calls AmountLine's compiled form under; the engine's composer is ambient. */
object AmountRows {
    @JvmStatic
    fun AmountLine(label: String, amount: Double, currency: String, modifier: w2.q_2, composer: androidx.compose.runtime.Composer?, changed: Int) =
        app.ui.actions.AmountLine(label, amount, currency, modifier, composer, changed)
}
