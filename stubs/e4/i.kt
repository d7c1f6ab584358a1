// Stand-in for R8 class e4.i (Compose's ProgressBarRangeInfo): the current value a within range b.
package e4

class i(@JvmField val a: Float, @JvmField val b: tc.d_2)
