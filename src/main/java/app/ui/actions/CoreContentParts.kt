package app.ui.actions

// The parts app.core.HomeContentLambda calls in this package and no file holds, written from its calls.

/** The compiled text field under the name app.core.HomeContentLambda calls: [PassportScaffold.textField]. */
object TextFieldKt {
    @JvmStatic fun textField(value: Any?, onValueChange: Any?, modifier: Any?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
                             label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, suffix: Any?, supportingText: Any?,
                             keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
                             interactionSource: Any?, composer: Any?, changed: Int, changed1: Int, default: Int) =
        PassportScaffold.textField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
            trailingIcon, suffix, supportingText, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource,
            composer, changed, changed1, default)
}

/** The label of the catalog name field (app.core.HomeContentLambda 4): no file gives its text, so it draws nothing. */
class FieldLabelLambda(@JvmField val edit: NameEdit, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

/** A field's clear button (app.core.HomeContentLambda 15): hands the empty text to [onClear]. */
class ClearAction(@JvmField val kind: Int, @JvmField val onClear: (Any?) -> Unit) : () -> Unit {
    override fun invoke() = onClear("")
}

/** A radio row's choice (app.core.HomeContentLambda 21): [value] becomes the chosen one in [selected]. */
class SelectionAction(@JvmField val value: Any?, @JvmField val selected: g2.a1_2, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() { selected.value = value }
}

/** A list of [items] (app.core.HomeContentLambda 18): no line says how an item shows, so it draws nothing. */
fun itemList(items: List<*>, onOpen: (Any?) -> Unit, composer: Any?, changed: Int) {}

/** A visit's card (app.core.HomeContentLambda 25): [visitRow] with [onClick], as [VisitCard] is with none. */
fun visitCard(visit: app.fixy.home.data.Visit, onClick: () -> Unit, composer: Any?, changed: Int) = visitRow(visit, onClick)
