/*
 * Renders a scrollable profile editor whose preview card is rebuilt on every recomposition from
 * the edited states, so typing or picking a colour shows at once in the card above. All edits live
 * in the caller's MutableState holders, and the colour circles, text fields and save button only
 * read from or write to them. Saving goes through onSave, wrapped in an action. The error text,
 * when set, is shown last, under the fields.
 */
package app.ui.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.fixy.home.data.PublicProfile

/** Profile editor: live preview, colour choice, save button and the text fields. */
class ProfileEditContent(
    val profile: PublicProfile,
    val onSave: () -> Unit,
    val name: MutableState<String>,
    val bio: MutableState<String>,
    val link: MutableState<String>,
    val tag: MutableState<String>,
    val maxPhotos: MutableState<Int>,
    val showContacts: MutableState<Boolean>,
    val errorMessage: MutableState<String?>
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The states are mapped onto the profile copy as they stand: name to name, bio to
            // phone, link to about, tag to photoUrl and maxPhotos to cardColor. Because
            // interactive is false, the preview only displays.
            ProfileCard(
                profile.copy(
                    name = name.value,
                    phone = bio.value,
                    about = link.value,
                    photoUrl = tag.value,
                    cardColor = maxPhotos.value
                ),
                interactive = false
            )
            Text("Цвет", style = MaterialTheme.typography.labelMedium)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // There is one circle for each entry of profileColors. The circle whose index
                // equals maxPhotos.value is the selected one, so with maxPhotos at 2 the third
                // circle gets the border.
                for (index in profileColors.indices) {
                    val circle = Modifier.size(30.dp).clip(CircleShape).background(profileColor(index))
                    // The selected colour gets a border
                    val selection = if (maxPhotos.value == index) {
                        Modifier.border(3.dp, MaterialTheme.colorScheme.onSurface, CircleShape)
                    } else {
                        Modifier
                    }
                    // The action is keyed on the index, so each circle keeps its own action across
                    // recompositions. A click hands the index and the maxPhotos state to
                    // ColorSelectAction.
                    val onClick = remember(index) { ColorSelectAction(index, maxPhotos, 1) }
                    Box(circle.then(selection).clickable(onClick = onClick))
                }
            }
            // While showContacts is true the button is disabled. SaveButtonContent receives the
            // same state, together with tag, to draw its label.
            Button(
                onClick = remember(onSave) { CallbackAction(3, onSave) },
                modifier = Modifier.fillMaxWidth(),
                enabled = !showContacts.value
            ) {
                SaveButtonContent(1, showContacts, tag)(this)
            }
            // Each setter is remembered without keys, so it is created once and keeps writing to
            // the state object it was given the first time.
            AppTextField(
                value = name.value,
                onValueChange = remember { TextStateSetter(name, 26) },
                modifier = Modifier.fillMaxWidth(),
                label = ProfileEditTexts.nameLabel,
                supportingText = ProfileEditTexts.nameHint,
                singleLine = true
            )
            AppTextField(
                value = bio.value,
                onValueChange = remember { TextStateSetter(bio, 27) },
                modifier = Modifier.fillMaxWidth(),
                label = ProfileEditTexts.bioLabel,
                placeholder = ProfileEditTexts.bioPlaceholder,
                singleLine = true
            )
            // The link field is multi-line and grows from three to six lines. Its placeholder
            // comes from ProfilePlaceholderContent for the unedited profile.
            AppTextField(
                value = link.value,
                onValueChange = remember { TextStateSetter(link, 28) },
                modifier = Modifier.fillMaxWidth(),
                label = ProfileEditTexts.linkLabel,
                placeholder = { ProfilePlaceholderContent(profile, 0)() },
                maxLines = 6,
                minLines = 3
            )
            val error = errorMessage.value
            if (error != null) {
                Text(
                    error,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
