package app.ui.icons

import androidx.compose.ui.graphics.vector.ImageVector

/** The app's own icons (placeholders named after what they show). */
object AppIcons {
    private val addPhotoIcon by lazy { placeholderIcon("add_photo") }

    /** A camera with a plus: attach a photo. */
    fun addPhoto(): ImageVector = addPhotoIcon

    /** A wallet: the expenses total. */
    val Expenses: ImageVector by lazy { placeholderIcon("expenses") }
}
