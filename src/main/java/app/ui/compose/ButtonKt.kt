package app.ui.compose

/**
 * The floating action button in its compiled form (onClick, modifier, shape, container and content colours,
 * elevation, content, composer, changed flags, defaults mask), under the names the screens call it by.
 */
object ButtonKt {
    @JvmStatic fun button(onClick: Any?, modifier: Any?, shape: Any?, containerColor: Long, contentColor: Long, elevation: Any?,
                          content: Any?, composer: Any?, changed: Int, default: Int) =
        c2.w5_2.b(onClick, modifier, shape, containerColor, contentColor, elevation, content, composer, changed, default)

    @JvmStatic fun TextButton(onClick: Any?, modifier: Any?, shape: Any?, containerColor: Long, contentColor: Long, elevation: Any?,
                              content: Any?, composer: Any?, changed: Int, default: Int) =
        button(onClick, modifier, shape, containerColor, contentColor, elevation, content, composer, changed, default)

    /** A button in its compiled form with the content first (content, onClick, modifier, a flag, shape, container and
     * content colours, elevation, composer, changed; CalendarScreenLambda 1): Material's Button. No line says what the
     * flag does, so the button stays enabled. */
    @JvmStatic fun Button(content: Any?, onClick: Any?, modifier: Any?, flag: Boolean, shape: Any?, containerColor: Long,
                          contentColor: Long, elevation: Any?, composer: Any?, changed: Int) =
        c2.i8_2.n(onClick, modifier, true, shape, null, elevation, content, composer, changed, if (modifier == null) 1 else 0)
}
