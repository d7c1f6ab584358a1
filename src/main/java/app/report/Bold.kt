/*
 * A Block variant carrying a text and an indent value.
 */
package app.report

internal data class Bold(val text: String, val indent: Float) : Block()
