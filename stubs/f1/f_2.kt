// Stand-in for R8 class f1.f_2 (a lazy layout's fixed key of a single item, as item(key) makes it): any index gives
// the key.
package f1

class f_2(@JvmField val a: Any?, @JvmField val kind: Int) : nc.c_2 {
    override fun invoke(index: Any?): Any? = a
}
