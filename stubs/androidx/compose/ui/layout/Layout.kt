// Stand-in for androidx.compose.ui.layout (Compose custom layouts): a custom Layout renders as a vertical box of
// its children; measuring is not modelled.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

interface MeasurePolicy

enum class ContentScale { Crop, Fit, FillBounds, FillWidth, FillHeight, Inside, None }

fun Layout(content: () -> Unit, modifier: Modifier = Modifier, measurePolicy: Any? = null) =
    standin.Widgets.layout("column", modifier, null, content)

fun Modifier.layoutId(layoutId: Any): Modifier = standin.Mods.add(this, "layoutId", layoutId)
fun Modifier.onGloballyPositioned(onGloballyPositioned: (Any) -> Unit): Modifier = this
fun Modifier.onSizeChanged(onSizeChanged: (androidx.compose.ui.unit.IntSize) -> Unit): Modifier = this
