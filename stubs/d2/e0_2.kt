// Stand-in for R8 class d2.e0_2 (Material3's calendar month): e is its start, in UTC millis (the date picker's saver).
package d2

open class e0_2(@JvmField val e: Long)
