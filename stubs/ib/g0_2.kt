// Stand-in for ktor's Url under its R8 name, as be.n_2 case 11 reads it: f the whole URL text, U the protocol (a its
// name).
package ib

class g0_2(@JvmField val f: String, @JvmField val U: Protocol) {
    class Protocol(@JvmField val a: String)
}
