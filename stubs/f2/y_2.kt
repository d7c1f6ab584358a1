// Stand-in for R8 class f2.y_2 (Material 3 FabPrimaryTokens): a, the floating action button's container colour token,
// read through c2.u1_2.d as the scheme's primaryContainer.
package f2

object y_2 {
    @JvmField val a: (c2.t1_2) -> Long = { it.c }
}
