// Stand-in for R8 class e4.v_2 (Compose SemanticsProperties): the property keys the code sets.
package e4

object v_2 {
    @JvmField val M: Any = "M"
    @JvmField val c: Any = "ProgressBarRangeInfo"
    @JvmField val b: Any = "StateDescription"
}
