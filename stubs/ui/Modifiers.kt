// Stand-in for made-up Kotlin-side names of Compose Modifier.Companion and ComposedModifierKt.materialize: the
// empty modifier is androidx Modifier's companion, materialize is w2.a_2.c.
package ui

/** The empty modifier (Modifier.Companion). */
@JvmField val EmptyModifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
@JvmField val BaseModifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier

object ModifierRoot { @JvmField val empty: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier }

object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Any?, modifier: w2.q_2): androidx.compose.ui.Modifier =
        ComposedModifier.materialize(composer, modifier)
}

object Modifiers {
    @JvmStatic fun materialize(composer: Any?, modifier: w2.q_2): androidx.compose.ui.Modifier =
        ComposedModifier.materialize(composer, modifier)
}
