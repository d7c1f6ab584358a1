// Stand-in for R8 class x0.n0_2 (Compose foundation gesture node): b0 is the node's pointer-input handler.
package x0

class n0_2(@JvmField var b0: Any?) : w3.e2_2
