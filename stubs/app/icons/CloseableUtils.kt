// Stand-in for made-up app.icons.CloseableUtils (a bag of Material icon holders R8 merged): named placeholders.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object CloseableUtils {
    /** The cached Outlined.InsertPhoto that its caller builds once. */
    @JvmField var insertPhotoIcon: j3.f_2? = null

    @JvmStatic fun attachIcon(): ImageVector = Icons.named("AttachFile")
}
