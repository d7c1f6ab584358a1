// Stand-in for R8 interface m1.q0_2 (a Compose foundation text state handed to m1.x_2); no member is called.
package m1

interface q0_2
