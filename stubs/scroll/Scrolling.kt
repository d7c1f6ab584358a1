// Stand-in for made-up scroll.ModifierSpec and scroll.Scrolling (Compose verticalScroll and rememberScrollState as
// the decompiled code calls them): the engine's ScrollState, kept in a positional slot, and its recorded modifier.
package scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier

object ModifierSpec {
    @JvmStatic fun verticalScroll(modifier: Any?, state: ScrollState, enabled: Boolean): Modifier =
        (modifier as? Modifier ?: Modifier).verticalScroll(state, enabled)
    @JvmStatic fun rememberScrollState(composer: Any?): ScrollState = standin.Positional.slot(composer, emptyList()) { ScrollState(0) }
}

object Scrolling {
    @JvmStatic fun scroll(modifier: Any?, state: ScrollState, enabled: Boolean): Modifier =
        ModifierSpec.verticalScroll(modifier, state, enabled)
    @JvmStatic fun rememberScroll(composer: Any?): ScrollState = ModifierSpec.rememberScrollState(composer)
}
