// Stand-in for R8 class x3.j1_2: a holder whose block b runs when it leaves (CleanupAction kind 15).
package x3

class j1_2(@JvmField val b: Function0<Any?>)
