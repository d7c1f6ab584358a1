// Stand-in for R8 class x0.n_2 (Compose foundation bag): clickable (acts), background, border, verticalScroll
// (recorded) and rememberScrollState.
package x0

import standin.Mods

object n_2 {
    /** clickable$default(modifier, enabled, onClickLabel, onClick, mask): bit 0 set means enabled. */
    @JvmStatic fun j(modifier: Any?, enabled: Boolean, onClickLabel: String?, onClick: Any?, mask: Int): androidx.compose.ui.Modifier =
        Mods.add(modifier, "clickable", onClick, mask and 1 != 0 || enabled)

    @JvmStatic fun e(modifier: Any?, color: Long, shape: Any?): androidx.compose.ui.Modifier = Mods.add(modifier, "background", color)
    @JvmStatic fun f(modifier: Any?, width: Float, color: Long, shape: Any?): androidx.compose.ui.Modifier = Mods.add(modifier, "border", width, color)
    @JvmStatic fun p(modifier: Any?, state: Any?, enabled: Boolean): androidx.compose.ui.Modifier = Mods.add(modifier, "verticalScroll")
    /** Canvas(modifier, onDraw): the engine draws nothing. */
    @JvmStatic fun b(changed: Int, composer: Any?, onDraw: Any?, modifier: Any?) {}
    @JvmStatic fun o(composer: Any?): o1_2 = standin.Positional.slot(composer, emptyList()) { o1_2() }
}

/** Stand-in for R8 class x0.o1_2 (Compose ScrollState). */
class o1_2 : androidx.compose.foundation.ScrollState(0)
