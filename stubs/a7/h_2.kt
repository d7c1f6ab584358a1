// Stand-in for R8 class a7.h_2 (a pool of small lambdas; kind 8 is kotlinx combine's array factory, ArrayFlowMerger's other
// kinds): a new array as long as the flows, every slot empty.
package a7

class h_2(private val flows: Array<*>, private val kind: Int) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
