// Stand-in for R8 class a1.k_2 (Compose foundation pager defaults): a, the smallest velocity, in dp per second, that
// counts as a fling (HomeCardsLambda 17).
package a1

object k_2 {
    @JvmField val a: Float = 400f
}
