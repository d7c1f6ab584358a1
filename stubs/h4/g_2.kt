// Stand-in for R8 class h4.g_2 (Compose text's AnnotatedString): the engine's AnnotatedString under this name; b is its text.
package h4

class g_2(text: String) : androidx.compose.ui.text.AnnotatedString(text) {
    @JvmField val b: String = text
}
