package theme

/** The font family the app's text styles use: Inter from the app's assets, made on first use (DefaultLocalProviders 20);
 *  DefaultLocalProviders 22 applies it to every style. */
object AppFonts {
    val fontFamily = lazy(app.ui.actions.DefaultLocalProviders(20))
}
