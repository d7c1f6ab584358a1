/*
 * Current time in milliseconds, as app.core.FixyClock reports it.
 */
package util

import app.core.FixyClock

fun nowMillis(): Long = FixyClock.nowMillis()
