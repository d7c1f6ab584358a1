package app.ui.actions

/** Colours (ARGB) of the settings menu rows: icon tints, dividers and the sign-out entry. */
object MenuColors {
    @JvmField val colorPrimary: Long = 0xFF6750A4
    @JvmField val colorSurfaceTint: Long = 0xFF6750A4
    @JvmField val colorAccent: Long = 0xFF7D5260
    @JvmField val colorInfo: Long = 0xFF1565C0
    @JvmField val colorMuted: Long = 0xFF79747E
    @JvmField val colorTextSecondary: Long = 0xFF49454F
    @JvmField val colorBorder: Long = 0xFFCAC4D0
    @JvmField val colorDanger: Long = 0xFFB3261E
}
