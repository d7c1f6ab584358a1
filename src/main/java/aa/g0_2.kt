package aa

import app.core.FixyClock

/** The app's clock under its R8 name; app.core.FixyClock is the one clock. */
object g0_2 {
    @JvmStatic
    fun w(): Long = FixyClock.now()

    /** The repeat icon beside "Повторить задание" (StepActionHandler 12), merged into this R8 bag; the engine's named placeholder. */
    @JvmStatic
    fun j(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.named("Repeat")

    /** The icons beside "Пригласить в Fixy" (n) and "Как работать в двух ролях" (o); the engine's named placeholders. */
    @JvmStatic fun n(): j3.f_2 = j3.f_2("PersonAdd")
    @JvmStatic fun o(): j3.f_2 = j3.f_2("SwapHoriz")

    /** The icon beside "Каталоги" (HomeTabsLambda, TwoArgLambda 12); the engine's named placeholder. */
    @JvmStatic fun i(): j3.f_2 = j3.f_2("Category")

    /** The composable ActionButtonLambda3 kind 2 restarts (R8 merged it here): its kind 0, the text button that hands its click to [action]. */
    @JvmStatic fun B(action: Function1<*, *>, composer: Any?, changed: Int) {
        app.ui.actions.ActionButtonLambda3(action, 0, 0.toByte()).invoke(composer, changed)
    }
    /** The built Outlined.Download icon beside "Импорт из файла" (ComposeLambda 10), cached by its first reader. */
    @JvmField var W: j3.f_2? = null
}
