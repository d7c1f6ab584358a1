package theme

import androidx.compose.runtime.mutableStateOf

/** The font family the app's text styles use (DefaultLocalProviders 22 applies it to every style). */
object AppFonts {
    val fontFamily = mutableStateOf<Any?>(l4.j_2("sans-serif"))
}
