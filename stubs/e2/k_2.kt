// Stand-in for R8 class e2.k_2 (a foundation composable: flag, onClick, modifier, animation spec, alignment, a
// three-argument decoration, content, composer, changed), as ScreenContentFactory 3 calls it: the engine draws the content
// in a box that a tap on runs [onClick] while the flag is set; the spec, alignment and decoration have no engine part.
package e2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier

object k_2 {
    @JvmStatic fun b(flag: Boolean, onClick: nc.a_2?, modifier: w2.q_2?, spec: s_2?, alignment: w2.d_2?, decoration: nc.f_2?, content: q2.e_2?,
                     composer: Any?, changed: Int) =
        Box((modifier as? Modifier ?: Modifier).clickable(enabled = flag) { onClick?.invoke() }) { content?.invoke(androidx.compose.runtime.currentComposer, 0) }
}
