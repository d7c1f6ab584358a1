package app.image

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** An image at [url]; nothing is fetched here, so it shows as a frame named by [contentDescription]. */
@Composable
fun RemoteImage(url: String, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
    Box(modifier) { Text(contentDescription ?: url) }
}
