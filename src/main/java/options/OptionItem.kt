package options

/** An entry of a choice list; ScreenLambdas kind 9 keys such a list by the entry's id. */
data class OptionItem(val id: String)
