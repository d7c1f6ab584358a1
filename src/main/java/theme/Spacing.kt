package theme

/** The theme's spacing steps in dp, as ActionButtonContent5 reads them: 16 and 8, the screens' outer and inner spacing. */
object Spacing {
    @JvmField val large: Float = 16f
    @JvmField val medium: Float = 8f
}

/** The scope ActionButtonContent5's last body draws a coloured bar for: its colour. */
interface SpacedItem {
    val color: Long
}
