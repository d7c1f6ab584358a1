package app.ui.grid

import androidx.compose.foundation.lazy.grid.GridCells

/** The photo sheet's grid columns (PhotoSheetContent): three photos a row. */
class PhotoGridCells : GridCells by GridCells.Fixed(3)
