// Stand-in for R8 class d3.f0_2 (Compose ui drag-and-drop event): a is the packed drop position.
package d3

class f0_2(@JvmField val a: Long)
