// Stand-ins (R8 names) for the library controller app.adapter2.MultiDelegate's buildController assembles: h_2 its
// logger (a the service-permission mapping), i the mapping wrapper, l_2 merged lazy initialisers (not built), d_2 the
// startup configuration (five lists), p_2 the provider of all parts, r_2 the controller over it.
package f8

class h_2 {
    @JvmField var a: Any? = null
}

class i(@JvmField val mapping: Any?)

class l_2(@JvmField val kind: Int) : nc.a_2 {
    override fun invoke(): Any? = throw UnsupportedOperationException("l_2 kind $kind")
}

class d_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?)

class p_2(
    @JvmField val context: android.content.Context,
    @JvmField val configuration: t8.e_2,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val startup: d_2,
)

class r_2(@JvmField val provider: p_2)
