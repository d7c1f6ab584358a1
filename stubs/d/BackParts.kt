// Stand-ins for androidx.activity.compose's holders under R8 names, as CleanupAction disposes them: a_2 holds the
// launcher (a) a call remembers, f_2 and l_2 the back callbacks a back handler registers (e removes them).
package d

class a_2 {
    @JvmField var a: f.h_2? = null
}

abstract class f_2(enabled: Boolean) : androidx.activity.OnBackPressedCallback(enabled) {
    fun e() = remove()
}

abstract class l_2(enabled: Boolean) : androidx.activity.OnBackPressedCallback(enabled) {
    fun e() = remove()
}
