// Stand-ins (R8 names) for Compose foundation's drag handling as ActionLambda6's last kind reads it: l1_2 the drag
// state (g the pointer id, e its velocity trackers b and c; static g the pending change, none on the engine), its
// change (a the packed position, b the time), h1_2 the accumulated drag (a its packed delta; a(change) adds one) and
// m1_2.a whether a scroll delta is nil.
package z0

class l1_2 {
    @JvmField var g: Any? = null
    @JvmField val e = Trackers()

    class Trackers {
        @JvmField val b: Any? = r3.c_2()
        @JvmField val c: Any? = r3.c_2()
    }

    class Change(@JvmField val a: Long, @JvmField val b: Long)

    /** Drags by [delta] in [scope] (ActionDispatcher's last kind) and gives what was consumed: the engine scrolls its
     * own views, so nothing. */
    fun e(scope: l2_2, delta: Float): Float = 0f

    companion object {
        @JvmStatic fun g(pointer: Any?): Change? = null
    }
}

class h1_2(@JvmField val a: Long) {
    fun a(change: l1_2.Change): h1_2 {
        val x = Float.fromBits((a shr 32).toInt()) + Float.fromBits((change.a shr 32).toInt())
        val y = Float.fromBits(a.toInt()) + Float.fromBits(change.a.toInt())
        return h1_2((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
    }
}

object m1_2 {
    @JvmStatic fun a(delta: Float): Boolean = delta == 0f
}
