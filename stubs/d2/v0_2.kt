// Stand-in for R8 class d2.v0_2 (Material3's draggable anchors): a the position of each anchored value.
package d2

class v0_2(@JvmField val a: Map<*, Float>)
