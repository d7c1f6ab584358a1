// Stand-in for R8 class a9.b_2 (the text toolbar's menu holder): g() clears its items.
package a9

class b_2 {
    @JvmField val items = ArrayList<Any?>()

    fun g() = items.clear()
}
