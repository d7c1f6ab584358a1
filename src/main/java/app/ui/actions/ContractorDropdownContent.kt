/*
 * Renders one of two dropdown bodies chosen by mode, which each constructor fixes: mode 0 shows
 * the text from itemLabel applied to value, and mode 1 shows the contractor's name. Both paths
 * build a text field and then call scope.a with the current expanded flag, a dismiss callback and
 * a menu content lambda holding items and expanded. The same expanded holder therefore drives the
 * field's trailing part, the dismiss action and the menu. Callbacks are kept between calls through
 * composer.Q and composer.m0, and are built only when the slot holds g2.k_2.a.
 */
package app.ui.actions

import app.fixy.home.data.Contractor

// Content of an exposed dropdown box: mode 0 shows a labelled list of items,
// mode 1 shows the contractor picker.
class ContractorDropdownContent : (Any?, Any?, Any?) -> Any? {
    /**
     * Set only by the constructors: 1 in the contractor constructor and 0 in the other. invoke
     * treats any value other than 0 as the contractor path.
     */
    val mode: Int
    /**
     * Field roles differ by mode: selection holds the Contractor in mode 1 but the onSelect
     * callback in mode 0, and invoke casts it back to match.
     */
    val selection: Any?
    val value: Any?
    val expanded: g2.a1_2
    /**
     * Passed unchanged to the menu content lambda in both modes and not read here otherwise.
     */
    val items: List<*>
    /**
     * Holds the label String in mode 0 and the action callback in mode 1. If the stored type does
     * not match the mode, the cast in invoke throws ClassCastException.
     */
    val extra: Any?
    val itemCallback: Function1<*, *>

    constructor(
        contractor: Contractor?,
        onClear: Function0<*>,
        expanded: g2.a1_2,
        items: List<*>,
        action: Function0<*>,
        onSelect: Function1<*, *>,
    ) {
        mode = 1
        selection = contractor
        value = onClear
        this.expanded = expanded
        this.items = items
        extra = action
        itemCallback = onSelect
    }

    constructor(
        itemLabel: Function1<*, *>,
        value: Any?,
        label: String,
        expanded: g2.a1_2,
        items: List<*>,
        onSelect: Function1<*, *>,
    ) {
        mode = 0
        itemCallback = itemLabel
        this.value = value
        extra = label
        this.expanded = expanded
        this.items = items
        selection = onSelect
    }

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                val label = extra as String
                val onSelect = selection as Function1<*, *>
                val scope = p0 as c2.d5_2
                val composer = p1 as g2.h0_2
                val changed = p2 as Int
                // Worked example: changed = 0 has bits 6 and 8 clear, so composer.g(scope) is
                // asked. A true result gives dirty = 4 and a false one gives 2. If either bit of 6
                // is already set, changed is kept as is.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (if ((changed and 8) == 0) composer.g(scope) else composer.i(scope)) 4 else 2)
                } else {
                    changed
                }
                // The second argument is false only when bits 16 and 2 are set and bit 1 is clear.
                // For example, dirty = 18 gives 18 and 0x13 = 18, so false, while dirty = 4 gives
                // 0, so true. When composer.T returns false, composer.W runs instead of drawing.
                if (composer.T(dirty and 1, (dirty and 0x13) != 18)) {
                    val itemLabel = itemCallback
                    // itemLabel must return a String for value; any other result fails the cast.
                    val text = (itemLabel as (Any?) -> Any?).invoke(value) as String
                    val modifier = c2.d5_2.b(scope, d1.b2_2.a, "PrimaryNotEditable")
                    var onValueChange = composer.Q()
                    val empty = g2.k_2.a
                    // The callback is built once and stored with composer.m0, and later calls
                    // reuse whatever composer.Q returns.
                    if (onValueChange === empty) {
                        onValueChange = SimpleCallback(0)
                        composer.m0(onValueChange)
                    }
                    FormFields.textField(
                        text, onValueChange as Function1<*, *>, modifier, false, true, null,
                        q2.j_2.d(-1877322873, TextLambda(label, 12), composer), null, null,
                        q2.j_2.d(713727754, StateContentLambda(expanded, 17), composer), null, null, null, null, false,
                        0, 0, null, composer, 806903856, 0, 1047976,
                    )
                    // Read on every pass that draws, so a change to expanded.value reaches the
                    // scope.a call below.
                    val isExpanded: Boolean = expanded.value as Boolean
                    var onDismiss = composer.Q()
                    if (onDismiss === empty) {
                        onDismiss = StateCallback(expanded, 4)
                        composer.m0(onDismiss)
                    }
                    // The last argument is dirty shifted left by three, masked to 0x70 and ORed
                    // with 6: dirty = 4 gives 38, and dirty = 2 gives 22.
                    scope.a(
                        isExpanded, onDismiss as Function0<*>, null, null, false, null, 0L, 0.0f, 0.0f,
                        q2.j_2.d(830921537, MenuItemsContent(items, onSelect, itemLabel, expanded, 0), composer),
                        composer, 48, 6 or ((dirty shl 3) and 0x70),
                    )
                } else {
                    composer.W()
                }
                return Unit
            }
            else -> {
                val contractor = selection as Contractor?
                val onClear = value as Function0<*>
                val action = extra as Function0<*>
                val scope = p0 as c2.d5_2
                val composer = p1 as g2.h0_2
                val changed = p2 as Int
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (if ((changed and 8) == 0) composer.g(scope) else composer.i(scope)) 4 else 2)
                } else {
                    changed
                }
                if (composer.T(dirty and 1, (dirty and 0x13) != 18)) {
                    // Falls back to the fixed text both when contractor is null and when its name
                    // is null.
                    val name = contractor?.name ?: "Не выбран"
                    val modifier = c2.d5_2.b(scope, d1.b2_2.a, "PrimaryNotEditable")
                    var onValueChange = composer.Q()
                    val empty = g2.k_2.a
                    if (onValueChange === empty) {
                        onValueChange = SimpleCallback(7)
                        composer.m0(onValueChange)
                    }
                    // Unlike mode 0, no label lambda is passed here. The tenth argument, which
                    // held StateContentLambda in mode 0, holds TrailingContent with contractor,
                    // onClear and expanded.
                    FormFields.textField(
                        name, onValueChange as Function1<*, *>, modifier, false, true, null, null, null, null,
                        q2.j_2.d(-359387441, TrailingContent(contractor, onClear, expanded, 18), composer), null, null,
                        null, null, false, 0, 0, null, composer, 805330992, 0, 1048040,
                    )
                    val isExpanded: Boolean = expanded.value as Boolean
                    var onDismiss = composer.Q()
                    if (onDismiss === empty) {
                        onDismiss = DismissCallback(expanded, 2)
                        composer.m0(onDismiss)
                    }
                    // Menu entries get action and itemCallback (onSelect from the constructor)
                    // rather than a label function.
                    scope.a(
                        isExpanded, onDismiss as Function0<*>, null, null, false, null, 0L, 0.0f, 0.0f,
                        q2.j_2.d(939850296, ContractorMenuContent(items, action, itemCallback, expanded, 0), composer),
                        composer, 48, 6 or ((dirty shl 3) and 0x70),
                    )
                } else {
                    composer.W()
                }
                return Unit
            }
        }
    }
}
