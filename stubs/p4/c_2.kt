// Stand-in for R8 class p4.c_2 (Compose text's Android paragraph intrinsics): the font resolver [e] and the
// chain of typefaces it resolved ([W]), as CapturingLambda kind 3 resolves a typeface.
package p4

class c_2(@JvmField val e: l4.i) {
    @JvmField var W: t7.s_2? = null
}
