/*
 * Draws one label string inside a composable list item, with style and color chosen by the kind
 * fixed at construction. Kind 0 passes no modifier. Every other kind passes the same modifier
 * built from w2.n_2.b with one value of 8f, and uses the i style and a color instead of l and s.
 */
package app.ui.actions

import androidx.compose.runtime.Composer

class ListItemRenderer3(
    private val label: String,
    private val kind: Int
) : (f1.b_2, Composer, Int) -> Unit {

    override operator fun invoke(item: f1.b_2, composer: Composer, changed: Int) {
        // Skips the content when nothing changed since the last composition
        if (composer.T(changed and 1, (changed and 0x11) != 16)) {
            // Kind never changes after construction, so a given instance takes the same branch on
            // every recomposition.
            when (kind) {
                0 -> {
                    val style = (composer.k(c2.pb_2.a) as c2.ob_2).l
                    val color = (composer.k(c2.u1_2.a) as c2.t1_2).s
                    c2.ba_2.b(label, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066)
                }

                1 -> {
                    val style = (composer.k(c2.pb_2.a) as c2.ob_2).i
                    val color = (composer.k(c2.u1_2.a) as c2.t1_2).a
                    val modifier = d1.c_2.G(w2.n_2.b, 0f, 8f, 0f, 0f, 13)
                    c2.ba_2.b(label, modifier, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064)
                }

                else -> {
                    val style = (composer.k(c2.pb_2.a) as c2.ob_2).i
                    val color = (composer.k(c2.u1_2.a) as c2.t1_2).a
                    val modifier = d1.c_2.G(w2.n_2.b, 0f, 8f, 0f, 0f, 13)
                    c2.ba_2.b(label, modifier, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064)
                }
            }
        } else {
            // Taken on the skip path, so the label is not redrawn during this pass.
            composer.W()
        }
    }
}
