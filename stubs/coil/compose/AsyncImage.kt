// Stand-in for coil.compose (Coil's image loading for Compose): nothing is fetched; the engine shows the image as a
// placeholder named by its model (the Uri or URL).
package coil.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

fun AsyncImage(model: Any?, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) =
    standin.Widgets.icon(model, contentDescription, modifier)
