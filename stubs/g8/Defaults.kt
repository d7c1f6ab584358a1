// Stand-ins for R8 classes g8.a_2 and g8.k_2 (the last two defaults DefaultLocalProviders hands out; never read back).
package g8

object a_2 { @JvmField val a: Any = Any() }
object k_2 { @JvmField val a: Any = Any() }
