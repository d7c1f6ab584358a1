// Stand-in for R8 class a0.f_2 (what HomeScreenLambda2's photo tile hands its click: the picker it launches).
package a0

open class f_2 {
    /** The callback TaskClickAction kind 5 runs once access is given. */
    @JvmField var e: Any? = null
}
