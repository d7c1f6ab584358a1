// Stand-in for R8 class x3.i (Compose UI's Android clipboard manager): the engine's
// androidx.compose.ui.platform.ClipboardManager implements it; b() reads and c(text) writes the platform clipboard.
package x3

interface i : z0_2 {
    fun b(): h4.g_2?
    fun c(text: h4.g_2)
}
