// Written from HomeContentLambda4's kind 2 (the restart of SectionRenderer.render; no file holds either name): a
// section row titled by its target, its text shown unless collapsed, clickable while enabled. ContentSource is the
// scope render runs in; no line reads a member of it.
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface ContentSource

object SectionRenderer {
    @JvmStatic @Composable fun render(target: String, modifier: w2.q_2?, enabled: Boolean, collapsed: Boolean, onClick: Function0<*>, text: String,
                          source: ContentSource, composer: Any?, changed: Int) =
        Column(((modifier as? Modifier) ?: Modifier).clickable(enabled = enabled) { onClick.invoke() }) {
            Text(target)
            if (!collapsed) Text(text)
        }
}
