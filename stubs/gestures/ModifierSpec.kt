// Stand-in for made-up gestures.ModifierSpec (Compose Modifier.clickable as the decompiled code calls it): the same
// recorded clickable as foundation.Modifiers.
package gestures

object ModifierSpec {
    @JvmStatic fun clickable(modifier: w2.q_2, enabled: Boolean, onClickLabel: String?, onClick: Any?, mask: Int) =
        foundation.Modifiers.clickable(modifier, enabled, onClickLabel, onClick, mask)
    /** Modifier.combinedClickable in its compiled form as HoldableItem calls it: onLongClickLabel, onLongClick, onClick. */
    @JvmStatic fun create(modifier: Any?, onLongClickLabel: String?, onLongClick: Any?, onClick: Any?, mask: Int): androidx.compose.ui.Modifier =
        standin.Mods.add(modifier, "combinedClickable", onClick, onLongClick, true)
}
