package app.ui.actions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material3.Icon

/** The composable singletons DeadlineDetailScreen reads: the content of its action button (the deadline's edit). */
object ComposableLambdas {
    @JvmField val iconButtonContent = q2.e_2({ _: Any?, _: Any? -> Icon(Icons.Outlined.Edit, "Изменить") }, true, -194664395)
    /** PhotoSheetContent's button labels: ask for photo access; the second button (it closes the sheet). */
    val grantAccessLabel: androidx.compose.foundation.layout.RowScope.() -> Unit = { androidx.compose.material3.Text("Разрешить доступ") }
    val secondaryActionLabel: androidx.compose.foundation.layout.RowScope.() -> Unit = { androidx.compose.material3.Text("Готово") }
}

/** A text block of DeadlineDetailScreen (its notes, [kind] 7): the text as a label. */
class TextContent(private val text: String, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        StyledText(text)
    }
}
