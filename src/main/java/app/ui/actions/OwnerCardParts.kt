package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The parts OwnerCard draws, written from its calls alone (no file says more of them): the subject the footer
 * names, one pager page (the card's icon in its colour, the title and the subtitle) and the footer (the title).
 */
open class OwnerCardInfo

@Composable
fun OwnerCardPage(ids: List<String>, selectedIndex: Int, subtitle: String, icon: ImageVector, color: Long, title: String, page: Int) {
    Row {
        Icon(icon, null, tint = Color(color))
        Column {
            Text(title)
            Text(subtitle)
        }
    }
}

@Composable
fun OwnerCardFooter(info: OwnerCardInfo, title: String) {
    Text(title)
}
