// Stand-in for Kotlin's Intrinsics.areEqual under an R8 name: b compares two values.
package ui.state.savers

object m0_2 {
    @JvmStatic fun b(first: Any?, second: Any?): Boolean = first == second
}
