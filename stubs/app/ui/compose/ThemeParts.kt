// Stand-ins for made-up app.ui.compose.ThemeHolder / ThemeHost (DispatchContent kind 8): no line says what the host
// draws for the holder and its source, so it draws nothing.
package app.ui.compose

class ThemeHolder

object ThemeHost {
    @JvmStatic fun apply(holder: ThemeHolder, source: d2.Source, composer: Any?, changed: Int) {}
}
