package app.fixy.home.data

data class TaskHistory(
    val id: String = "",
    val taskId: String = "",
    val taskTitle: String = "",
    val categoryId: String? = null,
    val categoryName: String? = null,
    val homeId: String? = null,
    val homeName: String? = null,
    val workerName: String? = null,
    val doneAt: Long = 0L,
    val cost: Double? = null,
    val currency: String = "RUB",
    val comment: String? = null,
    val attachments: String = "",
    // Частичная оплата.
    // paidAt — timestamp платежа.
    // debt = cost - paidAmount (не меньше 0). fully paid если debt <= 0.001.
    val paidAmount: Double = 0.0,
    val paidAt: Long? = null,
    // worker может явно подтвердить что получил свои деньги.
    val paymentConfirmed: Boolean = false,
    val confirmedAt: Long? = null
) {
    /**
     * Attachments are newline-separated, and blank lines are dropped.
     */
    fun attachmentList(): List<String> =
        if (attachments.isBlank()) emptyList() else attachments.split('\n').filter { it.isNotBlank() }

    /**
     * A missing cost counts as 0, and overpayment clamps to 0. For example, cost 100 and paid 120
     * gives a debt of 0.
     */
    fun debt(): Double = ((cost ?: 0.0) - paidAmount).coerceAtLeast(0.0)
    /**
     * The 0.001 tolerance absorbs floating-point residue. A null or zero cost never counts as
     * debt.
     */
    fun hasDebt(): Boolean = (cost ?: 0.0) > 0 && debt() > 0.001
    fun isFullyPaid(): Boolean = debt() <= 0.001

    /** Требует подтверждения worker'а — пользователь отметил выполнено/оплачено, но worker ещё не подтвердил. */
    fun awaitsConfirmation(): Boolean = paidAmount > 0 && !paymentConfirmed
}
