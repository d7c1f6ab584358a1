// Stand-in for Compose foundation's Canvas: the engine renders it as an empty box of its modifier's size; what onDraw
// would paint is not drawn (the engine has no renderer), so the box is the placeholder.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

@Suppress("UNUSED_PARAMETER")
fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) = androidx.compose.foundation.layout.Box(modifier)
