// Stand-in for R8 class m1.k0_2 (Compose KeyboardOptions(keyboardType, imeAction, mask)).
package m1

open class k0_2(@JvmField val keyboardType: Int, @JvmField val imeAction: Int, mask: Int)
