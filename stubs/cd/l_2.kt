// Stand-in (R8 name) for a receiver of one value (be.n_2 case 21 hands it c_3).
package cd

fun interface l_2 {
    fun h(value: Any?)
}
