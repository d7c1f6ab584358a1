// Stand-ins for R8 classes of Material 3 library defaults that DefaultLocalProviders hands out as composition-local
// defaults (the app reads none of them back): i4_2, m4_2, n4_2, i7_2 hold one default value each, h8_2 is a default
// holder made per read, u8_2 the shape tokens extraSmall..extraLarge given to c2.v8_2 (Shapes).
package c2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object i4_2 {
    @JvmField val a: Any = Any()
    /** Its composable member as app.core.HomeContentLambda 26 calls it: nothing says what it draws, so it draws nothing. */
    @JvmStatic fun a(value: Any?, composer: Any?, changed: Int) {}
}
object m4_2 {
    @JvmField val a: Any = Any()
    /** Its composable member as app.core.HomeContentLambda 27 calls it: nothing says what it draws, so it draws nothing. */
    @JvmStatic fun a(value: e9_2, composer: Any?, changed: Int) {}
}
object n4_2 { @JvmField val a: Any = Any() }
object i7_2 { @JvmField val a: Any = Any() }
class h8_2

object u8_2 {
    @JvmField val a = RoundedCornerShape(Dp(4f))
    @JvmField val b = RoundedCornerShape(Dp(8f))
    @JvmField val c = RoundedCornerShape(Dp(12f))
    @JvmField val d = RoundedCornerShape(Dp(16f))
    @JvmField val f = RoundedCornerShape(Dp(28f))
}
