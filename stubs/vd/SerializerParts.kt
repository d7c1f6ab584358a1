// Stand-ins (R8 names) for kotlinx.serialization's serializer (f_2) and the element builder lambda of a descriptor
// built for it (e_2), as be.n_2 case 23 hands them to r.a0_2.k.
package vd

open class f_2

class e_2(@JvmField val a: f_2, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(builder: Any?): Any? = Unit
}
