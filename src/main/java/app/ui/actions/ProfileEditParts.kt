package app.ui.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.fixy.home.data.PublicProfile

// Parts ProfileEditContent (the card editor) calls and no file holds under these names, written from its calls. The
// field labels are the first commit's (ScreenActionHandler 5–9, not in the build); the photo button's are chosen here.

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

/** The editor's photo button label: add a photo, or change the one the card has. */
class SaveButtonContent(private val kind: Int, private val saving: MutableState<Boolean>, private val photoUrl: MutableState<String>) {
    @Composable
    operator fun invoke(scope: RowScope) = Text(if (photoUrl.value.isBlank()) "Добавить фото" else "Сменить фото")
}

/** The about field's placeholder. */
class ProfilePlaceholderContent(private val profile: PublicProfile, private val kind: Int) {
    @Composable
    operator fun invoke() = Text("О себе")
}

object ProfileEditTexts {
    val nameLabel: @Composable () -> Unit = { Text("Имя и фамилия") }
    val nameHint: @Composable () -> Unit = { Text("Сменится везде: в заданиях, списках и чатах") }
    val bioLabel: @Composable () -> Unit = { Text("Телефон") }
    val bioPlaceholder: @Composable () -> Unit = { Text("+7 900 000-00-00") }
    val linkLabel: @Composable () -> Unit = { Text("О себе") }
}
