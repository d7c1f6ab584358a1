// Stand-in for Compose animation's Easing under a made-up name: maps a fraction to a fraction.
package easing

fun interface EasingCurve {
    fun transform(fraction: Float): Float
}
