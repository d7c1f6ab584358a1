// Stand-in for made-up app.ui.text.TextWeight (Compose FontWeight values).
package app.ui.text

object TextWeight {
    @JvmField val Medium = l4.u_2.e
}
