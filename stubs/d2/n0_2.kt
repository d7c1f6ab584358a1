// Stand-in for R8 class d2.n0_2 (a progress value provider of Material3's indicators): invoke reads the progress.
package d2

interface n0_2 {
    fun invoke(): Float
}
