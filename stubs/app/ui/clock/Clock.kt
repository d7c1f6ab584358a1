// Stand-in for made-up app.ui.clock.Clock (a Material icon getter, ActionLambda5's "Скопировать"): the engine's named placeholder.
package app.ui.clock

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object Clock {
    fun copy(): ImageVector = Icons.named("ContentCopy")
}
