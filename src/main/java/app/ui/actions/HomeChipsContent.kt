/*
 * Draws a row of selectable chips through c2.k1_2.e: one leading chip plus one per element of
 * items, with the element type chosen by mode. The leading chip is marked selected when selectedId
 * is null, and each element chip is marked selected when it matches selectedId. Every chip's click
 * callback is kept via composer.Q and composer.m0. It is rebuilt when the check on onClick, and on
 * the element where there is one, reports true or when the slot holds g2.k_2.a. p0 is not read in
 * either mode.
 */
package app.ui.actions

import app.fixy.home.data.Home
import app.report.TextNormalizer

// Chip row content: mode 0 lists homes, mode 1 lists plain strings; the first chip clears the selection.
class HomeChipsContent(
    val mode: Int,
    val selectedId: String?,
    val items: List<*>,
    val onClick: Function1<*, *>,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = p1 as g2.h0_2
                val changed = p2 as Int
                // No dirty value is derived here. changed = 16 makes the second argument false,
                // while changed = 0 or 17 makes it true. A false result from composer.T leads to
                // composer.W.
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    val selected = selectedId
                    val noneSelected = selected == null
                    val callback = onClick
                    val callbackChanged = composer.g(callback)
                    var onAll = composer.Q()
                    val empty = g2.k_2.a
                    // Besides the empty-slot case, a true result from composer.g(callback) also
                    // replaces the stored callback.
                    if (callbackChanged || onAll === empty) {
                        onAll = ValueCallback(2, callback)
                        composer.m0(onAll)
                    }
                    c2.k1_2.e(
                        noneSelected, onAll as Function0<*>, ActionsComposables.allHomesLabel, null, false, null,
                        null, null, null, null, composer, 384, 4088,
                    )
                    // In mode 0, items must hold Home values. The cast is unchecked, so a wrong
                    // element fails only when home.id is read.
                    for (home in items as List<Home>) {
                        // Plain == comparison of selectedId with each home.id.
                        val isSelected = selected == home.id
                        // The non-short-circuit or makes both composer.g(callback) and
                        // composer.i(home) run on every pass, even when the first is true.
                        val homeChanged = composer.g(callback) or composer.i(home)
                        var onHomeClick = composer.Q()
                        if (homeChanged || onHomeClick === empty) {
                            onHomeClick = ClickAction(9, callback, home)
                            composer.m0(onHomeClick)
                        }
                        c2.k1_2.e(
                            isSelected, onHomeClick as Function0<*>,
                            q2.j_2.d(256442231, HomeLabelContent(home, 0), composer), null, false, null,
                            null, null, null, null, composer, 384, 4088,
                        )
                    }
                } else {
                    composer.W()
                }
                return Unit
            }
            else -> {
                val composer = p1 as g2.h0_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    val selected = selectedId
                    val noneSelected = selected == null
                    val callback = onClick
                    val callbackChanged = composer.g(callback)
                    var onAll = composer.Q()
                    val empty = g2.k_2.a
                    if (callbackChanged || onAll === empty) {
                        // Mode 1 builds ValueCallback with 1 where mode 0 used 2; both wrap the
                        // same onClick.
                        onAll = ValueCallback(1, callback)
                        composer.m0(onAll)
                    }
                    c2.k1_2.e(
                        noneSelected, onAll as Function0<*>, ActionsComposables.allItemsLabel, null, false, null,
                        null, null, null, null, composer, 384, 4088,
                    )
                    // In mode 1, items must hold String values, matching the cast.
                    for (text in items as List<String>) {
                        // Mode 1 compares through TextNormalizer.equalsNormalized rather than ==,
                        // so the match follows whatever that function applies to selectedId and
                        // text.
                        val isSelected = TextNormalizer.equalsNormalized(selected, text)
                        // Here the element is checked with composer.g, not composer.i as for
                        // homes. Both calls always run because of the plain or.
                        val textChanged = composer.g(callback) or composer.g(text)
                        var onTextClick = composer.Q()
                        if (textChanged || onTextClick === empty) {
                            onTextClick = StringCallbackAction(callback, text, 1)
                            composer.m0(onTextClick)
                        }
                        c2.k1_2.e(
                            isSelected, onTextClick as Function0<*>,
                            q2.j_2.d(-833666460, TextLambda(text, 18), composer), null, false, null,
                            null, null, null, null, composer, 384, 4088,
                        )
                    }
                } else {
                    composer.W()
                }
                return Unit
            }
        }
    }
}
