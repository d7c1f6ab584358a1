// Stand-in for R8 class x1.a1_2: the magnifier's size callback (ad.ScreenContentLambda 15 and 16): the size it is handed
// goes into [size]. The UI engine draws no magnifier, so nothing calls it.
package x1

class a1_2(@JvmField val density: t4.c_2, @JvmField val size: g2.a1_2, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        size.setValue(value)
    }
}
