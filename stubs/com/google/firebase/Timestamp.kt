// Stand-in for com.google.firebase.Timestamp (Firebase is not served): seconds and nanoseconds since the epoch.
package com.google.firebase

import java.util.Date

/**
 * Unchecked here; Firebase's Timestamp throws IllegalArgumentException for nanoseconds outside 0
 * to 999,999,999.
 */
class Timestamp(val seconds: Long, val nanoseconds: Int) : Comparable<Timestamp> {
    constructor(date: Date) : this(Math.floorDiv(date.time, 1000L), (Math.floorMod(date.time, 1000L) * 1_000_000).toInt())
    internal constructor(millis: Long) : this(Date(millis))

    fun toDate(): Date = Date(seconds * 1000 + nanoseconds / 1_000_000)

    override fun compareTo(other: Timestamp): Int =
        compareValuesBy(this, other, { it.seconds }, { it.nanoseconds })

    override fun equals(other: Any?) = other is Timestamp && compareTo(other) == 0
    override fun hashCode() = seconds.hashCode() * 31 + nanoseconds
    override fun toString() = "Timestamp(seconds=$seconds, nanoseconds=$nanoseconds)"

    companion object {
        @JvmStatic fun now(): Timestamp = Timestamp(Date())
    }
}
