/*
 * Button row content that shows one of four fixed labels chosen from the deadline kind.
 */
package app.ui.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.fixy.home.data.Deadline
import app.fixy.home.data.DeadlineKind

// variant 0 — содержимое TextButton, иначе — OutlinedButton
internal class DeadlineButtonLabel(
    private val deadline: Deadline,
    private val variant: Int,
) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(
        row: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        when (variant) {
            // Checks run in order: SALARY, then CAR_SERVICE, then any kind whose enum name
            // contains INSURANCE as a substring, and every other kind falls back to the last
            // label.
            0 -> StyledText(text = if (deadline.kind == DeadlineKind.SALARY) "Выплатил" else if (deadline.kind == DeadlineKind.CAR_SERVICE) "Пройдено" else if (deadline.kind.name.contains("INSURANCE")) "Продлено" else "Оплачено")
            else -> StyledText(text = if (deadline.kind == DeadlineKind.SALARY) "Выплатил" else if (deadline.kind == DeadlineKind.CAR_SERVICE) "Пройдено" else if (deadline.kind.name.contains("INSURANCE")) "Продлено" else "Оплачено")
        }
    }
}
