package app.ui.actions

import androidx.compose.material3.Text

/** The option labels' text in its compiled form (ComposeActionHandler 2 and 9: "✏️ Другое", "Без времени"). */
object OptionLabels {
    @JvmStatic fun text(text: String, modifier: Any?, color: Long, fontSize: Long, a: Any?, b: Any?, c: Any?, d: Int,
                        composer: Any?, changed: Int, default: Int) = Text(text)
}
