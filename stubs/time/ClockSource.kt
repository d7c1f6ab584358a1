// Stand-in for datatransport's clocks, chosen by kind: 17 reads the wall clock, 16 the time since boot.
package time

import android.os.SystemClock

class ClockSource(@JvmField val kind: Int) {
    fun getTime(): Long = if (kind == 16) SystemClock.elapsedRealtime() else System.currentTimeMillis()
}
