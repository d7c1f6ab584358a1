// Stand-in for R8 class c2.e9_2 (a Material 3 type app.core.HomeContentLambda 27 hands to c2.m4_2.a; j its colour pair).
package c2

class e9_2 {
    /** The colour pair ProviderSupplier 2 blends (no file sets one: both colours unset). */
    @JvmField var j: kb_2 = kb_2()
}
