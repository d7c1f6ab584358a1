package app.ui.actions

/** The R8 name of the route-argument encoder: StringUtils.encode. */
object bg {
    @JvmStatic fun a0(value: String): String = StringUtils.encode(value)
}
