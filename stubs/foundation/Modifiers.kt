// Stand-in for made-up foundation.Modifiers (Compose clickable, background and border as the decompiled code calls
// them, with the $default mask): recorded by the engine; clickable acts on the rendered view.
package foundation

import androidx.compose.ui.Modifier
import standin.Mods

object Modifiers {
    /** clickable$default(modifier, enabled, onClickLabel, onClick, mask): a set bit 1 means enabled = true. */
    @JvmStatic fun clickable(modifier: w2.q_2, enabled: Boolean, onClickLabel: String?, onClick: Any?, mask: Int): Modifier =
        Mods.add(modifier, "clickable", onClick, enabled || (mask and 2) != 0)
    @JvmStatic fun background(modifier: w2.q_2, color: Long, shape: Any?): Modifier = Mods.add(modifier, "background", color)
    @JvmStatic fun border(modifier: w2.q_2, width: Float, color: Long, shape: Any?): Modifier =
        Mods.add(modifier, "border", width, color)
}
