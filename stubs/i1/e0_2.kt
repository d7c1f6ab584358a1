// Stand-in for R8 class i1.e0_2 (Compose foundation pager defaults): a, the distance in dp past which a slow drag
// settles on the next page (HomeCardsLambda 17).
package i1

object e0_2 {
    @JvmField val a: Float = 56f
}
