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
}
