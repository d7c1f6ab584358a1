// Stand-in for R8 class y0.d_2 (a list scope HomeCardsLambda's last kind fills): a holds the entries the content
// adds; a(state, composer, changed) draws them, each entry being a composable block.
package y0

class d_2 {
    @JvmField val a: MutableList<Any?> = ArrayList()

    fun a(state: c_2, composer: Any?, changed: Int) {
        for (entry in a) q2.e_2(entry, true, 0).invoke(composer, 0)
    }
}
