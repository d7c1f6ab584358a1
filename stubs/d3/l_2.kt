// Stand-in for R8 class d3.l_2 (Compose's Android path): a() makes one, f moveTo, e lineTo, field a the android Path.
package d3

class l_2 {
    @JvmField val a = android.graphics.Path()
    fun f(x: Float, y: Float) { a.moveTo(x, y) }
    fun e(x: Float, y: Float) { a.lineTo(x, y) }

    companion object {
        @JvmStatic fun a(): l_2 = l_2()
    }
}
