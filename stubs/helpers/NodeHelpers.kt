// Stand-in for made-up helpers.NodeHelpers (Compose runtime's inlined "set the key hash if the node needs it"):
// one-line call to its R8 form a0.e_2.v.
package helpers

object NodeHelpers {
    @JvmStatic fun setKeyHash(hash: Int, composer: Any?, setter: Any?, composer2: Any?, block: Any?) = a0.e_2.v(hash, composer, setter, composer2, block)
}
