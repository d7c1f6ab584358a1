// Stand-ins (R8 names) for Compose foundation's legacy text field internals: g_2 the cursor's blink animation (c.h()
// the cursor alpha, fully shown: the engine draws no blink), b_2 the holder of the field's modifier node (a: none is
// attached on the engine), q_2 the text input session's state the field writes (ActionLambda6 7).
package v1

class g_2(@JvmField val animate: Boolean) {
    @JvmField val c = Alpha()

    class Alpha {
        fun h(): Float = 1f
    }
}

class b_2 {
    @JvmField var a: Node? = null

    /** The field's node: c0 and d0 the values ActionLambda6 7 hands on. */
    open class Node : x0.k0_2() {
        @JvmField var c0: Any? = null
        @JvmField var d0: Any? = null
    }
}

class q_2 {
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null
}
