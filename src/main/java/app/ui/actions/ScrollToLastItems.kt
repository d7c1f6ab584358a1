package app.ui.actions

/**
 * The list ScrollToLastJob's mode 1 loads in the background. No line names its source and nothing starts that job, so
 * it loads no items.
 */
internal fun loadItems(): List<Any> = emptyList()
