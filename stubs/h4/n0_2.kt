// Stand-in for R8 class h4.n0_2 (Compose TextStyle under its R8 name): the base of androidx TextStyle, so every
// style object is both.
package h4

abstract class n0_2
