// Stand-in (R8 name) for kotlinx.coroutines' flow NULL symbol.
package ed

object c_2 {
    @JvmField val b = be.x_2("NULL")
}
