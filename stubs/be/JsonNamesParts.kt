// Stand-ins (R8 names, package be) for kotlinx.serialization.json internals that be.n_2 calls: o_2.o (the json
// naming check before alternative names are collected; nothing to check here), m_2 (JsonException, a
// SerializationException), q_2 (a pair of a style range and a value, text-style case 5/10).
package be

object o_2 {
    @JvmStatic fun o(json: ae.c_2, descriptor: xd.g_2) {}
}

class m_2(message: String) : kotlinx.serialization.SerializationException(message)

class q_2(@JvmField val a: Any?, @JvmField val b: Any?)
