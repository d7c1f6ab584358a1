// Stand-in for made-up widgets.Card and widgets.BoxContent (R8 bags: the decompiled LazyColumn and Box entry points
// and a few Material icons): one-line calls into the engine's LazyColumn, Box and named icons.
package widgets

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object Card {
    /** LazyColumn(modifier, state, contentPadding, reverse, arrangement, alignment, fling, userScroll, ?, content, composer, changed, default). */
    @JvmStatic fun show(modifier: Any?, state: Any?, contentPadding: Any?, verticalArrangement: Any?, horizontalAlignment: Any?,
                        flingBehavior: Any?, userScrollEnabled: Boolean, overscroll: Any?, content: Any?, composer: Any?,
                        changed: Int, default: Int) =
        LazyColumn(modifier as? Modifier ?: Modifier) { standin.Functions.call1(content, this) }

    @JvmStatic fun calendar(): ImageVector = Icons.named("CalendarMonth")
    @JvmStatic fun back(): ImageVector = Icons.named("ArrowBack")
    @JvmStatic fun delete(): ImageVector = Icons.named("Delete")
}

object BoxContent {
    /** An empty Box(modifier). */
    @JvmStatic fun show(modifier: Any?, composer: Any?, changed: Int, default: Int) = d1.o_2.a(modifier, composer, changed)
}
