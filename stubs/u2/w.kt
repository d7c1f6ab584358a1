// Stand-in for R8 class u2.w (the text toolbar's action-mode callback): h its menu items holder, a() clears it.
package u2

class w {
    @JvmField var h: a9.b_2? = null

    fun a() {
        h = null
    }
}
