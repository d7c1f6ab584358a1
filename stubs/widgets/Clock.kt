// Stand-in for made-up widgets.Clock: the composable RoleScreenLambda's default variant (6) draws with its flag. Nothing
// builds that variant and no file says what it shows, so it draws nothing.
package widgets

object Clock {
    @JvmStatic fun Content(flag: Boolean, composer: Any?, changed: Int) {}
}
