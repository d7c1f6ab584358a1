package app.ui.compose

/**
 * Material's Icon in its compiled form (image, content description, modifier, tint, composer, changed flags,
 * defaults mask: bit 2 modifier, bit 3 tint), under the names the screens call it by.
 */
object ActionButton {
    @JvmStatic fun Icon(icon: Any?, contentDescription: String?, modifier: Any? = null, tint: Long = 0L, composer: Any? = null,
                        changed: Int = 0, default: Int = 0) =
        c2.b6_2.b(icon, contentDescription, modifier, tint, composer, changed, default)

    @JvmStatic fun icon(icon: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: Any?, changed: Int, default: Int) =
        Icon(icon, contentDescription, modifier, tint, composer, changed, default)

    @JvmStatic fun button(icon: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: Any?, changed: Int, default: Int) =
        Icon(icon, contentDescription, modifier, tint, composer, changed, default)

    @JvmStatic fun Button(icon: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: Any?, changed: Int, default: Int) =
        Icon(icon, contentDescription, modifier, tint, composer, changed, default)

    @JvmStatic fun render(icon: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: Any?, changed: Int, default: Int) =
        Icon(icon, contentDescription, modifier, tint, composer, changed, default)
}

/** The source-level form of [ActionButton]'s Icon. */
fun ActionButton(imageVector: Any?, contentDescription: String?, modifier: Any? = null, tint: Long = 0L, composer: Any? = null,
                 changed: Int = 0, default: Int = 0) =
    ActionButton.Icon(imageVector, contentDescription, modifier, tint, composer, changed, default)

/** Material's Icon in its compiled form under its own name (the button rows call it so). */
fun Icon(icon: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: Any?, changed: Int, default: Int) =
    ActionButton.Icon(icon, contentDescription, modifier, tint, composer, changed, default)
