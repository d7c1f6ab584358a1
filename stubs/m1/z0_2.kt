// Stand-in for R8 class m1.z0_2 (the text field's scrollable state: the delegate state of its scroller position).
package m1

class z0_2(@JvmField val a: z0.h2_2, @JvmField val b: a1_2) : z0.h2_2
