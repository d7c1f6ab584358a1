/*
 * Shows one dialog text, heading or label for a title, with the kind chosen by an integer mode
 * inside a composable invoke. Several modes build a fixed sentence around the title. Others only
 * change the text style or swap in a button, photo or styled widget.
 */
package app.ui.actions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.FilterList
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import app.ui.compose.AppText
import app.ui.compose.LocalAppTextStyles

/** Подписи и тексты диалогов; что показать, выбирается по [mode]. */
class ProposalDialogAction(val title: String, val mode: Int) {

    /**
     * The middle argument is dropped, so this builds the same object as the two-argument
     * constructor.
     */
    constructor(title: String, ignored: Int, mode: Int) : this(title, mode)

    @Composable
    operator fun invoke() {
        // Modes not listed, such as 1 or 5, reach the else branch and show the title unchanged.
        when (mode) {
    0 -> AppText(title = "Приглашение " + title)

    2 -> SectionTitle(title)

    3 ->
        AppText(
        title = title + " пропадёт из списка. Уже созданные задания не изменятся."
    )

    // Heading style on one line, cut with an ellipsis when the title is too long.
    4 -> AppText(title = title, overflow = TextOverflow.Ellipsis, maxLines = 1, style = LocalAppTextStyles.current.h)

    6 ->
        AppText(
        title = title + ": все сообщения и голосовые пропадут у всех участников. Это нельзя отменить."
    )

    7 -> AppText(title = title, style = LocalAppTextStyles.current.caption)

    8 -> AppText(title = title, style = LocalAppTextStyles.current.body)

    9 -> StyledText(title)

    10 -> LabelButton(Icons.Outlined.FilterList, title)

    18 -> StyledText(title)

    20 -> AppText(title = "Чаевые / подарок: " + title)

    21 ->
        AppText(
        title = title + " — на зарплате: задания закрываются без суммы, цену он не назначает. Для него свой каталог категорий, в статистике — задания, доплаты и чаевые.\n\nЕсли нажали по ошибке — выключить можно в течение суток, потом нельзя."
    )

    22 -> showPhoto(title)

    // Here the title works as a flag: only the exact value "WORKER" picks the first label.
    23 ->
        AppText(
        title = if (title == "WORKER") "Пригласить исполнителя" else "Пригласить в Fixy"
    )

    24 -> StyledText(title)

    // The title goes through the current text resolver before it is shown.
    25 -> LabelButton(b0.d_2.u(), LocalTextResolver.current(title))

    else -> AppText(title = title)

        }
    }
}
