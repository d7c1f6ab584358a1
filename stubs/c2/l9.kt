// Stand-in for the R8 class c2.l9 of Material 3: Switch(checked, onCheckedChange, modifier, enabled, colors).
package c2

import androidx.compose.ui.Modifier

object l9 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(checked: Boolean, onCheckedChange: Any?, modifier: Any?, enabled: Boolean, colors: Any?,
                     composer: Any?, changed: Int, default: Int) =
        androidx.compose.material3.Switch(checked, onCheckedChange as ((Boolean) -> Unit)?,
            orNull(default, 2, modifier) as Modifier? ?: Modifier, enabled = enabled)
}
