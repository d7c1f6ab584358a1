package app.ui.actions

/** A title with its icon in front, in the compiled form (ad.TwoArgLambda 12: "Каталоги"). */
object IconTitle {
    @JvmStatic fun iconTitle(icon: Any?, title: String, composer: Any?, changed: Int) =
        standin.Widgets.layout("row", null, null) {
            c2.b6_2.b(icon, null, null, 0L, composer, 48, 12)
            c2.ba_2.b(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
        }
}
