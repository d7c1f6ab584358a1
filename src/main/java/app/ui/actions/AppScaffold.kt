package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** The scaffold ListContent 2 draws (written from that call; nothing builds it): [content] over [fraction] of the width; no
 *  line tells what the items and their count add, so they are not read. */
object AppScaffold {
    @JvmStatic fun AppScaffold(items: List<*>, count: Int, fraction: Float, content: Any?, composer: Any?, changed: Int) =
        Column(Modifier.fillMaxWidth(fraction)) { standin.Slots.call(content) }
}
