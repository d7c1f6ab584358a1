package app.adapter2

import vector.ImageVector

/**
 * The icons the screens build once and keep (OptionContent, CalendarScreenLambda), and the composable that
 * ViewDispatchAction's kind 0 renders with a modifier: no line says what it shows and nothing builds that kind,
 * so it shows nothing.
 */
object ChecklistIconCache {
    @JvmField var addPhotoAlternate: ImageVector? = null
    @JvmField var checklist: ImageVector? = null
    @JvmField var notifications: ImageVector? = null

    @JvmStatic fun render(modifier: w2.q_2?, composer: Any?, changed: Int) {}

    /** A cache entry in [modifier] (app.core.HomeContentLambda 0): no line says what it shows, so it shows nothing. */
    @JvmStatic fun entryView(entry: app.core.CacheEntry, modifier: w2.q_2, composer: Any?, changed: Int) {}
}
