// Stand-in (made-up name) for Compose's Android paint as ActionLambda6 5 sets it up for the text cursor: a the
// android Paint, d the colour filter, b the blend mode; l style, f colour filter, d(mode) blend mode, k stroke width,
// a()/i stroke cap, b()/j stroke join, g filter quality.
package d3

class AndroidPaint {
    @JvmField val a = android.graphics.Paint()
    @JvmField var d: Any? = null
    @JvmField var b: Int = 3

    fun l(style: Int) { a.style = if (style == 1) android.graphics.Paint.Style.STROKE else android.graphics.Paint.Style.FILL }
    fun f(filter: Any?) { d = filter; a.colorFilter = filter as? android.graphics.ColorFilter }
    fun d(mode: Int) { b = mode }
    fun k(width: Float) { a.strokeWidth = width }
    fun a(): Int = a.strokeCap.ordinal
    fun i(cap: Int) { a.strokeCap = android.graphics.Paint.Cap.values()[cap] }
    fun b(): Int = a.strokeJoin.ordinal
    fun j(join: Int) { a.strokeJoin = android.graphics.Paint.Join.values()[join] }
    fun g(quality: Int) { a.isFilterBitmap = quality != 0 }
}
