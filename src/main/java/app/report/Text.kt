/*
 * A Block variant carrying a text and an indent value.
 */
package app.report

internal data class Text(val text: String, val indent: Float) : Block()
