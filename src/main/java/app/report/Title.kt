/*
 * A Block variant carrying only a text, with no indent.
 */
package app.report

internal data class Title(val text: String) : Block()
