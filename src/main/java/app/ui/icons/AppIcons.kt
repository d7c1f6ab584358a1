package app.ui.icons

import androidx.compose.ui.graphics.vector.ImageVector

/** The app's own icons (placeholders named after what they show). */
object AppIcons {
    private val addPhotoIcon by lazy { ImageVector.Builder(name = "add_photo").build() }

    /** A camera with a plus: attach a photo. */
    fun addPhoto(): ImageVector = addPhotoIcon

    /** A wallet: the expenses total. */
    val Expenses: ImageVector by lazy { ImageVector.Builder(name = "expenses").build() }
}
