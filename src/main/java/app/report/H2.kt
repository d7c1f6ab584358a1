/*
 * A Block variant carrying only a text, with no indent.
 */
package app.report

internal data class H2(val text: String) : Block()
