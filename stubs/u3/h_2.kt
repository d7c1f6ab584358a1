// Stand-in for R8 class u3.h_2 (Compose ContentScale's companion): b is the scale the photo viewer fits its image with
// (Fit, chosen here: the R8 name does not say which).
package u3

import androidx.compose.ui.layout.ContentScale

object h_2 {
    @JvmField val b = ContentScale.Fit
    /** The scale a member's round photo is drawn with (ad.ScreenContentLambda 3): Crop, chosen here (the name does not say). */
    @JvmField val a = ContentScale.Crop
}
