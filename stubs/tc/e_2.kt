package tc

/** Stand-in for Kotlin's int progression under the R8 name the decompiled code uses: first [a], last [b] (the last value the step reaches), step [c]. */
open class e_2(@JvmField val a: Int, end: Int, @JvmField val c: Int) {
    @JvmField val b: Int = when {
        c > 0 && a < end -> end - Math.floorMod(end - a, c)
        c < 0 && a > end -> end + Math.floorMod(a - end, -c)
        else -> end
    }
}
