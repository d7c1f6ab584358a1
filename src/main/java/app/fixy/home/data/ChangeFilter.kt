package app.fixy.home.data

/**
 * EditableField's change handler: with [numeric] (the decimal keyboard) only digits and decimal separators reach
 * [onChange], as the amount fields filter them (StateSetter 19); otherwise the text passes unchanged.
 */
class ChangeFilter(private val onChange: (String) -> Any?, private val numeric: Boolean, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        onChange(if (numeric) text.filter { it.isDigit() || it == '.' || it == ',' } else text)
    }
}
