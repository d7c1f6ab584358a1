package app.ui.actions

/** A sound row's tap (HomeScreenContent3 9, kinds 2 to 4: notification, message, send sound): it opens that row's picker. */
class SoundPickAction(private val pickerShown: g2.a1_2, private val kind: Int) : nc.a_2 {
    override fun invoke(): Any? {
        pickerShown.value = true
        return Unit
    }
}
