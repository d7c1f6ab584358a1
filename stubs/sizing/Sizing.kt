// Stand-in for made-up sizing.convertSize (Compose's size conversion as FormStateLambda records a parent's size):
// the size as it is.
package sizing

import androidx.compose.ui.unit.IntSize

fun convertSize(size: IntSize): IntSize = size
