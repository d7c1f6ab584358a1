// Stand-in for R8 class c2.a5_2 (Material3 ExposedDropdownMenuDefaults): TrailingIcon in its compiled form, as
// ScreenContent's kind 4 (its restart) calls it on the defaults object.
package c2

open class a5_2 {
    fun a(expanded: Boolean, modifier: w2.q_2?, composer: Any?, changed: Int) =
        androidx.compose.material3.ExposedDropdownMenuDefaults.TrailingIcon(expanded,
            modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier)

    companion object {
        /** The defaults object the compiled screens read it through (ScreenLambda4 17/18: `a5_2.a.a(expanded, …)`). */
        @JvmField val a = a5_2()
    }
}
