// Stand-in for androidx.core's font request callback: receives a loaded Typeface.
package fonts

import android.graphics.Typeface

fun interface TypefaceReceiver {
    fun onTypeface(typeface: Typeface)
}
