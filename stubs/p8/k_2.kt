// Stand-in (R8 name) for the update block that a DataStore delegate hands on: it runs the given transform.
package p8

class k_2(@JvmField val transform: nc.e_2, @JvmField val completion: Any?, @JvmField val kind: Int) : nc.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = transform.invoke(p1, p2)
}
