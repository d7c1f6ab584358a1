// Stand-in for androidx.compose.ui.Modifier and Alignment (Compose UI): a modifier is a recorded list of named
// elements (standin.Mod); only the click, toggle, select, testTag and semantics elements act (standin.Modifiers).
package androidx.compose.ui

interface Modifier : w2.q_2, ui.Modifier, uicore.Modifier, w2.Modifier, app.modifier.Modifier, app.ui.Modifier,
    ui.MaterializedModifier {
    infix fun then(other: Modifier): Modifier = standin.Mods.join(this, other)
    override fun c(other: w2.q_2): w2.q_2 = then(other as Modifier)
    interface Element : Modifier
    companion object : Modifier, w2.n_2, ui.Insets, w2.Insets, app.ui.modifier.Insets, uicore.ModifierCompanion {
        override fun then(other: Modifier): Modifier = other
        override fun toString() = "Modifier"
    }
}

/**
 * factory runs at once, when composed is called, unlike Compose, which stores it and runs it each
 * time the modifier is materialized in a composition.
 */
fun Modifier.composed(factory: Modifier.() -> Modifier): Modifier = Modifier.factory().let { this then it }

interface Alignment : w2.d_2 {
    interface Horizontal : w2.g_2
    interface Vertical : w2.h_2
    companion object {
        val TopStart: Alignment = standin.Align("TopStart")
        val TopCenter: Alignment = standin.Align("TopCenter")
        val TopEnd: Alignment = standin.Align("TopEnd")
        val CenterStart: Alignment = standin.Align("CenterStart")
        val Center: Alignment = standin.Align("Center")
        val CenterEnd: Alignment = standin.Align("CenterEnd")
        val BottomStart: Alignment = standin.Align("BottomStart")
        val BottomCenter: Alignment = standin.Align("BottomCenter")
        val BottomEnd: Alignment = standin.Align("BottomEnd")
        val Top: Vertical = standin.Align("Top")
        val CenterVertically: Vertical = standin.Align("CenterVertically")
        val Bottom: Vertical = standin.Align("Bottom")
        val Start: Horizontal = standin.Align("Start")
        val CenterHorizontally: Horizontal = standin.Align("CenterHorizontally")
        val End: Horizontal = standin.Align("End")
    }
}
