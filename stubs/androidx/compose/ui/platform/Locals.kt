// Stand-in for androidx.compose.ui.platform (Compose UI platform locals): context, density, configuration,
// clipboard and the host view, read from the hosting ComposeView.
package androidx.compose.ui.platform

import android.content.ClipData
import android.content.ClipboardManager as AndroidClipboard
import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import standin.Ambient

private fun hostView(): View = Ambient.current.host ?: error("no host view")

/**
 * The defaults read the host view, while Compose's defaults throw and the platform view provides
 * the values.
 */
val LocalContext = staticCompositionLocalOf<Context> { hostView().context }
val LocalView = staticCompositionLocalOf<View> { hostView() }
val LocalConfiguration = staticCompositionLocalOf<Configuration> { hostView().resources.configuration }
val LocalDensity = staticCompositionLocalOf<Density> { Density(hostView().resources.displayMetrics.density) }
val LocalClipboardManager = staticCompositionLocalOf<ClipboardManager> { ClipboardManager(hostView().context) }
val LocalUriHandler = staticCompositionLocalOf<UriHandler> { UriHandler(hostView().context) }
val LocalFocusManager = staticCompositionLocalOf<FocusManager> { FocusManager() }
val LocalSoftwareKeyboardController = staticCompositionLocalOf<SoftwareKeyboardController?> { SoftwareKeyboardController() }
val LocalLifecycleOwner = staticCompositionLocalOf<androidx.lifecycle.LifecycleOwner> {
    hostView().context as androidx.lifecycle.LifecycleOwner
}

/** Compose's clipboard manager over the platform clipboard. */
class ClipboardManager(private val context: Context) : x3.i {
    private val clipboard get() = context.getSystemService(Context.CLIPBOARD_SERVICE) as AndroidClipboard
    fun setText(annotatedString: AnnotatedString) { clipboard.setPrimaryClip(ClipData.newPlainText("text", annotatedString.text)) }
    fun getText(): AnnotatedString? = clipboard.primaryClip?.getItemAt(0)?.text?.let { AnnotatedString(it.toString()) }
    override fun b() = getText()?.let { h4.g_2(it.text) }
    override fun c(text: h4.g_2) = setText(text)
}

class UriHandler(private val context: Context) {
    fun openUri(uri: String) {
        context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(uri))
            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
/**
 * clearFocus does nothing, unlike Compose, which clears focus from the focused node.
 */
class FocusManager : b3.m_2 { fun clearFocus(force: Boolean = false) {} }
/**
 * hide and show do nothing, while Compose's controller hides or shows the keyboard.
 */
class SoftwareKeyboardController { fun hide() {}; fun show() {} }
