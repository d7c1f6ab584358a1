// Stand-in for R8 class f2.c1_2 (a Material 3 token default handed out by DefaultLocalProviders 18; never read back).
package f2

object c1_2 { @JvmField val a: Any = Any() }
