// Stand-in for R8 class r.i0_2 (collection helpers): r makes an immutable copy of a list.
package r

object i0_2 {
    @JvmStatic fun r(list: List<Any?>): List<Any?> = java.util.Collections.unmodifiableList(ArrayList(list))
}
