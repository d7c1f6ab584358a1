package app.ui.actions

import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import app.fixy.home.data.PublicIdInfo
import app.fixy.home.data.RepositoryProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** FormContentLambda kind 1's fixed button labels (ConnectByIdSection's button row). */
object FormComposableSingletons {
    /** The button while busy: no file gives its text (empty slot). */
    @JvmField val loadingContent: (Any?, Any?, Any?) -> Unit = { _, _, _ -> }
    /** The lookup button ("Найти", as ConnectByIdSection). */
    @JvmField val submitContent: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text("Найти") }
}

/** FormContentLambda kind 0's button label by the loading flag: no file gives its text (empty slot). */
class StateLabelContent(private val loading: Any?, private val kind: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {}
}

/** The request button of a found id ("Отправить заявку", as ConnectByIdSection). */
class PublicIdLabelContent(private val enabled: Boolean, private val info: PublicIdInfo, private val kind: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) { Text("Отправить заявку") }
}

/** "Найти": the lookup of ConnectByIdSection ([RepositoryProvider.connect] lookup; found info or the failure's message). */
@Suppress("UNCHECKED_CAST")
class EditProfileAction(private val scope: Any?, private val sent: Any?, private val publicId: Any?, private val found: Any?,
                        private val message: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val message = message as MutableState<String?>
        message.value = null
        (scope as CoroutineScope).launch {
            val result = runCatching { RepositoryProvider.connect.lookup((publicId as MutableState<String>).value) }
            (found as MutableState<PublicIdInfo?>).value = result.getOrNull()
            message.value = result.exceptionOrNull()?.message
        }
    }
}

/** "Отправить заявку": busy, then [sendConnectRequest] with the same values, as ConnectByIdSection. */
@Suppress("UNCHECKED_CAST")
class GoToEditorAction(private val scope: Any?, private val sent: Any?, private val publicId: Any?, private val info: PublicIdInfo,
                       private val busy: Any?, private val message: Any?) : () -> Unit {
    override fun invoke() {
        val busy = busy as MutableState<Boolean>
        busy.value = true
        (scope as CoroutineScope).launch {
            sendConnectRequest(publicId as MutableState<String>, info, sent as MutableState<Boolean>, message as MutableState<String?>, busy)
        }
    }
}
