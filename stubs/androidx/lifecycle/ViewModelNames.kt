// Stand-ins (R8 names) for androidx.lifecycle's view-model internals as app.adapter2.MultiDelegate's
// ViewModelProvider get reads them: b1_2 a ViewModel (b clears it), g1_2 the ViewModelStore (a its map), d1_2 a
// factory (c by class reference and extras, b by Class and extras, a by Class), z0_2 a factory that also attaches
// the saved state (d the lifecycle, e the registry), f1_2.b the extras key of the view-model key, w0_2 a merged
// lambda of the provider (kind 9: not built).
package androidx.lifecycle

open class b1_2 {
    open fun b() {}
}

class g1_2 {
    @JvmField val a: MutableMap<String, b1_2> = LinkedHashMap()
}

interface d1_2 {
    fun c(modelClass: kotlin.jvm.internal.f_2, extras: Any?): b1_2

    fun b(modelClass: Class<*>, extras: Any?): b1_2

    fun a(modelClass: Class<*>): b1_2
}

abstract class z0_2 : d1_2 {
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
}

object f1_2 {
    @JvmField val b: Any = Any()
}

class w0_2(@JvmField val owner: Any?, @JvmField val kind: Int) : nc.a_2 {
    override fun invoke(): Any? = throw UnsupportedOperationException("w0_2 kind $kind")
}
