package app.ui.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import app.fixy.home.data.PublicProfile

// Parts ProfileEditContent (the card editor) calls and no file holds under these names, written from its calls. The
// field labels are ScreenActionHandler 5–9, the photo button is ReceiptPhotoButton 1.

/** The card's preview: the first commit's card ([ProfileContent]), editable only when [interactive]. */
@Composable
fun ProfileCard(profile: PublicProfile, interactive: Boolean) = ProfileContent(profile, isEditable = interactive)

/** A colour circle: its [index] becomes the chosen colour. */
class ColorSelectAction(private val index: Int, private val state: MutableState<Int>, private val kind: Int) : () -> Unit {
    override fun invoke() { state.value = index }
}

/** A button that runs [callback]. */
class CallbackAction(private val kind: Int, private val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}

/** The editor's photo button label in the form ProfileEditContent calls it: [ReceiptPhotoButton] [kind]. */
class SaveButtonContent(private val kind: Int, private val saving: MutableState<Boolean>, private val photoUrl: MutableState<String>) {
    @Composable
    operator fun invoke(scope: RowScope) =
        ReceiptPhotoButton(kind, saving, androidx.compose.runtime.mutableStateOf(photoUrl.value.ifBlank { null })).invoke(scope, currentComposer, 0)
}

/** The about field's placeholder: the hint by role (RoleSubtitleLambda [kind]). */
class ProfilePlaceholderContent(private val profile: PublicProfile, private val kind: Int) {
    @Composable
    operator fun invoke() = RoleSubtitleLambda(profile, kind).invoke(currentComposer, 0)
}

/** The editor's labels: ScreenActionHandler 5 to 9. */
object ProfileEditTexts {
    val nameLabel: @Composable () -> Unit = { ScreenActionHandler(5).invoke(currentComposer, 0) }
    val nameHint: @Composable () -> Unit = { ScreenActionHandler(6).invoke(currentComposer, 0) }
    val bioLabel: @Composable () -> Unit = { ScreenActionHandler(7).invoke(currentComposer, 0) }
    val bioPlaceholder: @Composable () -> Unit = { ScreenActionHandler(8).invoke(currentComposer, 0) }
    val linkLabel: @Composable () -> Unit = { ScreenActionHandler(9).invoke(currentComposer, 0) }
}
