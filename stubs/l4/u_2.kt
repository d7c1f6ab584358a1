// Stand-in for R8 class l4.u_2 (Compose FontWeight): every weight is an androidx FontWeight.
package l4

open class u_2(weight: Int) : androidx.compose.ui.text.font.FontWeight(weight) {
    companion object {
        @JvmField val T = u_2(700)
        @JvmField val U = u_2(600)
        @JvmField val e = u_2(500)
        @JvmField val f = u_2(400)
    }
}
