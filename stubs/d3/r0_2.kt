// Stand-in for R8 class d3.r0_2 (Compose Color, boxed): the packed ARGB value.
package d3

open class r0_2(@JvmField val a: Long)
