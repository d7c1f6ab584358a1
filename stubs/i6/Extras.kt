// Stand-ins (R8 names) for androidx.lifecycle's CreationExtras (b_2) and MutableCreationExtras (d_2: a copy of the
// initial extras' map, a).
package i6

open class b_2 {
    @JvmField val a: MutableMap<Any?, Any?> = LinkedHashMap()
}

class d_2(initial: b_2) : b_2() {
    init {
        a.putAll(initial.a)
    }
}
