// Stand-in for R8 class o6.g0_2 (Navigation's NavType companion): j the string type, d the long type, h the boolean type.
package o6

import androidx.navigation.NavType

object g0_2 {
    @JvmField val j: NavType<*> = NavType.StringType
    @JvmField val d: NavType<*> = NavType.LongType
    @JvmField val h: NavType<*> = NavType.BoolType
}
