// Stand-in for R8 class c2.d5_2 (Material 3's ExposedDropdownMenuBoxScope in its compiled form): b(scope, modifier,
// anchor type) is menuAnchor, a(...) is ExposedDropdownMenu (expanded, onDismissRequest, modifier, scroll state,
// matchTextFieldWidth, shape, container colour, tonal and shadow elevation, content, composer, changed flags).
package c2

import androidx.compose.material3.ExposedDropdownMenuBoxScope

interface d5_2 : ExposedDropdownMenuBoxScope {
    fun a(expanded: Boolean, onDismissRequest: Function0<*>, modifier: Any?, scrollState: Any?, matchTextFieldWidth: Boolean,
          shape: Any?, containerColor: Long, tonalElevation: Float, shadowElevation: Float, content: Any?, composer: Any?,
          changed: Int, changed1: Int) =
        ExposedDropdownMenu(expanded, { onDismissRequest.invoke() }) { standin.Slots.call(content, this) }

    companion object {
        @JvmStatic fun b(scope: d5_2, modifier: Any?, type: String): androidx.compose.ui.Modifier =
            with(scope) { (modifier as androidx.compose.ui.Modifier).menuAnchor() }
    }
}
