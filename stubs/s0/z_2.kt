// Stand-in for R8 type s0.z_2 (an androidx selector of a sort key by a long id: c gives the key).
package s0

interface z_2 {
    fun c(id: Long): Comparable<*>?
}
