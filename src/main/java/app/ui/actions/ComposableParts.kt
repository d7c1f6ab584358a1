package app.ui.actions

/**
 * The slots of HomeScreenLambda's top bars. No file gives the eight titles, so they draw nothing; every button icon
 * sits in a bar's navigation slot on an action that pops the back stack, so it is the back arrow of [AppRoutes].
 */
object ComposableParts {
    @JvmField val firstTitle = emptySlot(101)
    @JvmField val secondTitle = emptySlot(102)
    @JvmField val thirdTitle = emptySlot(103)
    @JvmField val fourthTitle = emptySlot(104)
    @JvmField val fifthTitle = emptySlot(105)
    @JvmField val sixthTitle = emptySlot(106)
    @JvmField val firstButtonIcon = AppRoutes.toggleButtonContent
    @JvmField val secondButtonIcon = AppRoutes.toggleButtonContent
    @JvmField val thirdButtonIcon = AppRoutes.toggleButtonContent
    @JvmField val fourthButtonIcon = AppRoutes.toggleButtonContent
    @JvmField val fifthButtonIcon = AppRoutes.toggleButtonContent
    @JvmField val sixthButtonIcon = AppRoutes.toggleButtonContent
    @JvmField val firstActionIcon = AppRoutes.toggleButtonContent
    @JvmField val secondActionIcon = AppRoutes.toggleButtonContent
    @JvmField val thirdActionIcon = AppRoutes.toggleButtonContent
    @JvmField val fourthActionIcon = AppRoutes.toggleButtonContent
    /** SubmitButtonContent's button label ("Новый клиент"'s save): no file gives its text; "Сохранить" as that dialog words it. */
    @JvmField val submitLabel = AppRoutes.SAVE_PROFILE
}

/** The other two of HomeScreenLambda's bars (seventh and eighth): titles no file gives, back-arrow icons. */
object MoreComposableParts {
    @JvmField val firstTitle = emptySlot(107)
    @JvmField val secondTitle = emptySlot(108)
    @JvmField val firstButtonIcon = AppRoutes.toggleButtonContent
    @JvmField val secondButtonIcon = AppRoutes.toggleButtonContent
    @JvmField val firstActionIcon = AppRoutes.toggleButtonContent
    @JvmField val secondActionIcon = AppRoutes.toggleButtonContent
}

private fun emptySlot(key: Int) = q2.e_2({ _: Any?, _: Any? -> }, true, key)

/** The top bars' modifier: no file gives more than the plain modifier. */
object ScreenModifiers {
    @JvmStatic fun topBar(composer: Any?): w2.q_2 = androidx.compose.ui.Modifier
}

/** The screen HomeScreenLambda kind 12 restarts: nothing builds that kind and no file says which screen, so it draws nothing. */
object Screens {
    @JvmStatic fun content(navController: o6.x_2, composer: Any?, changed: Int) {}
}

/** The back buttons of HomeScreenLambda's last two bars (kinds 7 and 9): like their neighbours, they pop the back stack. */
class MoreNavAction(@JvmField val navController: o6.x_2, @JvmField val kind: Int) : nc.Function0<Any?> {
    override fun invoke(): Any? { navController.b(); return Unit }
}
