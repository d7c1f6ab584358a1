// Stand-in for R8 class k4.b_2 (Compose text's Android typeface span): draws and measures its text in [a].
package k4

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class b_2(@JvmField val a: Typeface, @JvmField val kind: Int) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) { paint.typeface = a }
    override fun updateMeasureState(paint: TextPaint) { paint.typeface = a }
}
