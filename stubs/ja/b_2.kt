// Stand-ins (R8 names) for kotlinx.serialization.json's tree encoder: a_2 the Json format it encodes for, b_2 the
// encoder whose b receives the result (be.n_2 case 12 puts a map there; app.adapter2.MultiDelegate encodes an element
// with p). No tree encoding runs here: p is not built.
package ja

open class a_2

class b_2(@JvmField val a: a_2? = null) : yd.d_2 {
    @JvmField var b: Any? = null

    fun p(serializer: vd.a_2, value: Any?): Unit = throw UnsupportedOperationException("JSON tree encoding")
}
