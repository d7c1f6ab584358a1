package app.ui.icons

import androidx.compose.ui.graphics.vector.ImageVector

private val add by lazy { ImageVector.Builder(name = "add").build() }

/** The "add" icon (a plus) of the add buttons. */
fun addIcon(): ImageVector = add
