package app.ui.actions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material3.Icon

/** The composable singletons DeadlineDetailScreen reads: the content of its action button (the deadline's edit). */
object ComposableLambdas {
    @JvmField val iconButtonContent = q2.e_2({ _: Any?, _: Any? -> Icon(Icons.Outlined.Edit, "Изменить") }, true, -194664395)
}

/** A text block of DeadlineDetailScreen (its notes, [kind] 7): the text as a label. */
class TextContent(private val text: String, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        StyledText(text)
    }
}
