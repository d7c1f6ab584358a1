/*
 * Carries one payment choice's display fields and onPay callback, and key is not stored.
 */
package app.ui.actions

class PaymentOption(
    key: String,
    val title: String,
    val subtitle: String,
    val amount: String,
    val timestamp: Long,
    val note: String?,
    val extra: String? = null,
    val onPay: () -> Unit,
)
