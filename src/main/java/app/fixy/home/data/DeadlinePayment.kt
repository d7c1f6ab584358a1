package app.fixy.home.data

/** Платёж, привязанный к обязательству. */
data class DeadlinePayment(
    val id: String = "",
    val title: String = "",
    val amount: Double = 0.0,
    val currency: String = "RUB",
    val paidAt: Long = 0L,
)
