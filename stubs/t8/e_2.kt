// Stand-in (R8 name) for the configuration app.adapter2.MultiDelegate copies: thirteen settings and the
// service-permission mapping (last); o is the default.
package t8

class e_2(
    @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?,
    @JvmField val f: Any?, @JvmField val g: Any?, @JvmField val h: Any?, @JvmField val i_2: Any?, @JvmField val j: Any?,
    @JvmField val k: Any?, @JvmField val l: Any?, @JvmField val m: Any?, @JvmField val n: Any?,
) {
    companion object {
        @JvmField val o = e_2(null, null, null, null, null, null, null, null, null, null, null, null, null, null)
    }
}
