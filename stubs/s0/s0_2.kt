// Stand-in for R8 class s0.s0_2 (androidx.collection's empty scatter set holder): a the empty set.
package s0

object s0_2 {
    @JvmField val a = k0_2()
}
