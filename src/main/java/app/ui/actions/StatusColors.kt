package app.ui.actions

import androidx.compose.ui.graphics.Color

/** Money states on the payment and statistics cards: paid (green), still owed (red), awaiting confirmation (amber). */
val PaidColor = Color(0xFF2E7D32)
val DebtColor = Color(0xFFC62828)
val PendingColor = Color(0xFFEF6C00)

/** Status colours of the deadline, history and visit cards. */
object FixyColors {
    val success = PaidColor
    val error = DebtColor
    val info = Color(0xFF1565C0)
    val Amount = Color(0xFF37474F)
    val border = Color(0xFFCAC4D0)
    val colorMuted = Color(0xFF79747E)
}
