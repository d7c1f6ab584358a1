// Stand-in for R8 class c2.lb_2 (Material 3 TopAppBarDefaults): the bar's window insets; the engine has no system bars,
// so they are zero.
package c2

object lb_2 {
    @JvmStatic fun a(composer: Any?): d1.l2_2 = d1.r1_2(0f, 0f, 0f, 0f)
}
