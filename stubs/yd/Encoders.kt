// Stand-ins (R8 names) for kotlinx.serialization's CompositeEncoder (b_2: end a structure, encode an element of each
// kind, an inline element's encoder, a serializable element) and Encoder (d_2), as app.adapter2.MultiDelegate
// implements them for a tree encoder.
package yd

interface d_2

interface b_2 {
    fun c(descriptor: xd.g_2)

    fun C(descriptor: zd.f1_2, index: Int, value: Double)

    fun f(descriptor: zd.f1_2, index: Int, value: Char)

    fun n(descriptor: zd.f1_2, index: Int, value: Short)

    fun q(descriptor: zd.f1_2, index: Int, value: Boolean)

    fun t(descriptor: zd.f1_2, index: Int, value: Float)

    fun u(descriptor: zd.f1_2, index: Int, value: Byte)

    fun v(descriptor: zd.f1_2, index: Int): d_2

    fun m(descriptor: xd.g_2, index: Int, value: Long)

    fun y(descriptor: xd.g_2, index: Int, value: Int)

    fun w(value: String, descriptor: xd.g_2)

    fun d(descriptor: xd.g_2, index: Int, serializer: vd.a_2, value: Any?)

    fun i(descriptor: xd.g_2, index: Int, serializer: vd.a_2, value: Any?)
}
