// Stand-ins (R8 names) for Compose runtime's composition tooling as be.n_2 case 22 searches it: d_2 an owner of a
// composition (a), whose slot table (c) hands out readers; i a found group and slot; a_2 the result (the group path
// and whether it is composing). The UI engine keeps no slot table, so nothing builds these.
package v2

class d_2(@JvmField val a: Composition)

abstract class Composition(@JvmField val c: SlotTable) {
    @JvmField var C: Boolean = false

    abstract fun J(): Collection<*>
}

abstract class SlotTable {
    @JvmField var b: Int = 0

    abstract fun f(): SlotReader
}

abstract class SlotReader {
    @JvmField var b: IntArray = IntArray(0)
    @JvmField var c: Int = 0
    @JvmField var e: Int = 0

    abstract fun l(group: Int): Boolean

    abstract fun n(group: Int): Any?

    abstract fun h(group: Int, slot: Int): Any?

    abstract fun c()
}

class i(@JvmField val a: Int, @JvmField val b: Int?)

class a_2(@JvmField val a: List<*>, @JvmField val b: Boolean)
