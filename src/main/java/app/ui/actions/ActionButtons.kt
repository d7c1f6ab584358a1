package app.ui.actions

/** The start button in its compiled form (ContentLambda6 5, written from that call): a button that runs [onClick]; no file
 *  gives its label, so it shows none. */
object ActionButtons {
    @androidx.compose.runtime.Composable
    @JvmStatic fun StartButton(onClick: nc.a_2, composer: Any?, changed: Int) =
        androidx.compose.material3.Button({ onClick.invoke() }) {}
}
