/*
 * Message text with a flag telling whether it is urgent.
 */
package app.report

data class Notice(val urgent: Boolean, val text: String)
