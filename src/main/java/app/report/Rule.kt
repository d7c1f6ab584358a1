package app.report

/**
 * A thin horizontal line across the page.
 */
internal object Rule : Block()
