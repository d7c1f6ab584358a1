// Stand-in for R8 class u3.r0_2 (a layout node callback a vector of them is run over): c runs it.
package u3

interface r0_2 {
    fun c()
}
