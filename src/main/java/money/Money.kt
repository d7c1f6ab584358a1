package money

/** Amounts with their currency under the names these callers import; app.ui.actions.formatCurrency writes them. */
fun formatMoney(currency: String, amount: Double): String = app.ui.actions.formatCurrency(currency, amount)

fun formatRub(currency: String, amount: Double): String = app.ui.actions.formatCurrency(currency, amount)
