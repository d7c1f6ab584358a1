// Stand-ins (R8 names) for library parts app.adapter2.MultiDelegate's kind 12 and setListener use: z4_2.o makes an
// empty set, f5_2.b a shared lock, q2_2 an owner whose E takes the listener (a).
package ma

object z4_2 {
    @JvmStatic fun o(): MutableSet<Any?> = java.util.Collections.newSetFromMap(java.util.concurrent.ConcurrentHashMap())
}

object f5_2 {
    @JvmField val b: Any = Any()
}

class q2_2(@JvmField val E: Sink) {
    fun interface Sink {
        fun a(listener: ka.q1_2)
    }
}
