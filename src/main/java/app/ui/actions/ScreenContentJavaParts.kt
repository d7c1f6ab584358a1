package app.ui.actions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** ScreenContent kind 0's back button content (the chat's top bar, as ChatScreen's): kind 1 the back arrow in the chat's accent. */
class ScreenWidthWrapper2(private val colors: MessageColors, private val kind: Int) : (Any?, Any?) -> Any? {
    @Composable
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Icon(Icons.AutoMirrored.Outlined.ArrowBack, contentDescription = null, tint = colors.mineBubble)
        return Unit
    }
}

/** ScreenContent kind 1's floating buttons (kinds 14 and 15): nothing builds that kind; each opens its dialog, as the app's floating buttons do. */
class DeleteAction(private val state: g2.a1_2, private val kind: Int) : nc.Function0<Any?> {
    override fun invoke(): Any? {
        state.setValue(true)
        return Unit
    }
}

