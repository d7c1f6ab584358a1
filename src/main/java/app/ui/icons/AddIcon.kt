package app.ui.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

private val add by lazy { placeholderIcon("add") }

/** The "add" icon (a plus) of the add buttons. */
fun addIcon(): ImageVector = add

/** A 24 dp placeholder icon named [name]: one solid square. */
internal fun placeholderIcon(name: String): ImageVector =
    ImageVector.Builder(name = name, defaultWidth = 24.0f.dp, defaultHeight = 24.0f.dp, viewportWidth = 24.0f, viewportHeight = 24.0f)
        .addPath(pathData = arrayListOf<PathNode>(PathNode.MoveTo(4.0f, 4.0f), PathNode.RelativeHorizontalTo(16.0f),
            PathNode.RelativeVerticalTo(16.0f), PathNode.RelativeHorizontalTo(-16.0f), PathNode.Close), fill = SolidColor(Color.Black))
        .build()
