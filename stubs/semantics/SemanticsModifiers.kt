// Stand-in for made-up semantics.SemanticsModifiers (Compose Modifier.semantics(mergeDescendants, properties)):
// recorded by the engine.
package semantics

import androidx.compose.ui.Modifier

object SemanticsModifiers {
    @JvmStatic fun semantics(modifier: w2.q_2, mergeDescendants: Boolean, properties: Function1<Any?, Unit>): Modifier =
        standin.Mods.add(modifier, "semantics", properties, mergeDescendants)
}
