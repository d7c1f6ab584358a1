// Stand-ins (R8 names): a1_2 is a view-model provider over an owner, its factories and creation extras (be.n_2
// case 9); k0_2 a state read by getValue (be.n_2 case 10).
package h1

class a1_2(@JvmField val owner: Any?, @JvmField val factories: Map<*, *>, @JvmField val extras: Any?)

interface k0_2 {
    fun getValue(): Any?
}
