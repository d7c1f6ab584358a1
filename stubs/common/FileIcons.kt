// Stand-in for common.FileIcons (a bag of Material icon getters): the generic file icon of a document card, as the
// engine's named placeholder.
package common

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object FileIcons {
    /** A document that is neither an image nor a PDF. */
    @JvmStatic fun file(): ImageVector = Icons.named("InsertDriveFile")
}
