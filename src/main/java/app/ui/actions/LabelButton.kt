package app.ui.actions

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text

/** An icon followed by its label, as StepActionHandler's "Задание" and "Авто" blocks call it (`c`). */
object LabelButton {
    @JvmStatic
    fun c(icon: Any?, text: String, composer: androidx.compose.runtime.Composer?, changed: Int) {
        Row {
            c2.b6_2.b(icon, null, null, 0L, composer, 48, 12)
            Text(text)
        }
    }

    /** [c] under the name ScreenActionHandler 21 calls it ("Приглашения"). */
    @JvmStatic
    fun IconLabel(icon: Any?, text: String, composer: androidx.compose.runtime.Composer?, changed: Int) = c(icon, text, composer, changed)

    /** The form screen's modifier (TaskFormContent2); the engine draws no window insets, so it stays as given. */
    @JvmStatic
    fun <T> applyScreenModifier(composer: Any?, modifier: T): T = modifier

    /** The source-level form (ProposalDialogAction 10, 25): the icon and its label. */
    operator fun invoke(icon: Any?, text: String) = c(icon, text, null, 0)

    /** The label without an icon (PassportGroupedList's group header). */
    operator fun invoke(text: String) = Text(text)

    /** [c] under the name ScreenRouter 3 and 20 call it ("Паспорт дома", "Согласования"). */
    @JvmStatic
    fun show(icon: Any?, text: String, composer: androidx.compose.runtime.Composer?, changed: Int) = c(icon, text, composer, changed)
}
