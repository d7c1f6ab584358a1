// Stand-in for R8 class m1.j0_2 (Compose KeyboardActions in its compiled form: defaults mask, onDone). The engine
// types no keyboard actions, so nothing calls onDone.
package m1

class j0_2(mask: Int, @JvmField val onDone: nc.c_2?)
