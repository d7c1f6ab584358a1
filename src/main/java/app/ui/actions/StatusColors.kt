package app.ui.actions

import androidx.compose.ui.graphics.Color

/** Money states on the payment and statistics cards: paid (green), still owed (red), awaiting confirmation (amber). */
val PaidColor = Color(0xFF2E7D32)
val DebtColor = Color(0xFFC62828)
val PendingColor = Color(0xFFEF6C00)

/** Deadline states on HomeComposables.StatusText (values chosen here: the first commit does not give them). */
val OverdueColor = Color(0xFFC62828)
val SoonColor = Color(0xFFEF6C00)
val PlannedColor = Color(0xFF1565C0)
val NeutralColor = Color(0xFF79747E)

/** Status colours of the deadline, history and visit cards. */
object FixyColors {
    val success = PaidColor
    val error = DebtColor
    val info = Color(0xFF1565C0)
    val Amount = Color(0xFF37474F)
    val border = Color(0xFFCAC4D0)
    val colorMuted = Color(0xFF79747E)
}

/** The due-state colours of the task details screen: the same ones as the task cards (TaskComponentsKt). */
object StatusColors {
    val done = colorDone
    val overdue = colorOverdue
    val today = colorToday
    val planned = colorWaiting
}
