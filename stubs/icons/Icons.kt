// Stand-in for made-up icon holders (Material icons and icon-drawing helpers, as R8 merged them into bags): each
// icon is the engine's named placeholder (androidx Icons.named); AppIcon draws one with the engine's Icon widget.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

@JvmField val PdfIcon: ImageVector = Icons.named("PictureAsPdf")
@JvmField val SendIcon: ImageVector = Icons.named("Send")

object AppIcons {
    @JvmStatic fun confirmIcon(): ImageVector = Icons.named("Check")
    @JvmStatic fun image(): ImageVector = Icons.named("Image")
    @JvmStatic fun pdf(): ImageVector = Icons.named("PictureAsPdf")
    @JvmStatic fun home(): ImageVector = Icons.named("Home")

    /** Draws the icon of [model] (composer, changed as the decompiled callers pass them). */
    @JvmStatic fun AppIcon(model: iconspecs.IconModel, composer: Any?, changed: Int) = standin.Widgets.icon(model, null, null)
}

object CloseableUtils {
    @JvmStatic fun attachments(): ImageVector = Icons.named("AttachFile")
}

object IconCatalog {
    @JvmStatic fun statistics(): ImageVector = Icons.named("BarChart")
    @JvmStatic fun clear(): ImageVector = Icons.named("Clear")
}

object IconResolver {
    /** The icon itself, or the placeholder icon of that name. */
    @JvmStatic fun resolve(icon: Any?): ImageVector = icon as? ImageVector ?: Icons.named(icon.toString())
}

object MaterialIcons {
    /** Built by its first user and kept here (null until then). */
    @JvmField var editNote: vector.ImageVector? = null
    @JvmStatic fun home(): ImageVector = Icons.named("Home")
}
