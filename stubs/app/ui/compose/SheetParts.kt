// Stand-ins (R8 names) for Material3's bottom sheet state (c9_2 and the sheet values d9_2: the ones in c2, whose
// anchored state's d asks whether a target value is accepted), the tooltip state (jb_2), and the sheet's partial-expand
// animation (a7_2). The UI engine animates no sheet, so the animation ends at once.
package app.ui.compose

typealias c9_2 = c2.c9_2

typealias d9_2 = c2.d9_2

open class jb_2 {
    /** The job of a pending show (CleanupAction kind 6 cancels it). */
    @JvmField var c: ad.n_2? = null
}

class a7_2(@JvmField val a: Any?, completion: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
