package app.ui.actions

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.fixy.home.data.PublicProfile
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.UserProfile
import app.fixy.home.data.UserRole
import app.fixy.home.data.TeamMember
import androidx.lifecycle.HomeCoroutine
import geometry.AppGlobals
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import upload.PickedImage
import viewmodel.HomeViewModel

// The public card: the card ProfileContent draws, the dialog that shows it and its editor. The settings
// screen (HomeScreenKt2.ProfileContent) calls PublicProfileDialog and ProfileEditDialog; no file of the first commit
// holds them, so they are written from those calls with the first commit's labels (ScreenActionHandler 4–9, "Цвет").

/** The card's width limit and fixed height, as ProfileContent sizes it. */
val ProfileCardMaxWidth = 420.dp
val ProfileCardHeight = 230.dp

/** The colours a card may take ("Цвет"): PublicProfile.cardColor is an index into them. */
val profileColors = listOf(Color(0xFF3949AB), Color(0xFF00897B), Color(0xFFEF6C00), Color(0xFF8E24AA), Color(0xFFC62828))

/** The thumb of the switches on a card ("Без оплаты"). */
val SwitchThumbColor = Color(0xFF37474F)

fun profileColor(index: Int): Color = profileColors[index.mod(profileColors.size)]

/** The chosen colour, or by role: owners the first, workers the second. */
fun profileCardBackground(profile: PublicProfile): Color =
    profileColor(profile.cardColor ?: if (profile.role == UserRole.OWNER) 0 else 1)

/** The avatar: the photo's place holds the name's first letter; "Сменить фото" when the avatar may be changed. */
@Composable
fun ProfileHeader(profile: PublicProfile, modifier: Modifier, onAvatarClick: (() -> Unit)?, showAvatarEdit: Boolean) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Box(modifier.clip(RoundedCornerShape(12.dp)).background(Color.White.copy(alpha = 0.25f)), contentAlignment = Alignment.Center) {
            Text(profile.name.take(1).uppercase().ifEmpty { "?" }, color = Color.White)
        }
        if (showAvatarEdit && onAvatarClick != null) {
            Text("Сменить фото", Modifier.clickable(onClick = onAvatarClick), color = Color.White)
        }
    }
}

/** The card editor is open: the card's pencil asks for it through the view model (editCard). */
val cardEditorOpen = MutableStateFlow(false)

/** The card's pencil: opens the editor of the shown card. */
fun HomeViewModel.editCard() {
    cardEditorOpen.value = true
}

/** The signed-in user's card with its Fixy-ID (copied by a tap), the pencil, and the editor once asked for. */
@Composable
fun PublicProfileDialog(card: PublicProfile, onDismiss: () -> Unit, onEdit: () -> Unit) {
    val editing = cardEditorOpen.collectAsState().value
    // The id is made on first use (fn:getMyPublicId) and kept on the card.
    val fixyId = remember(card.uid) { mutableStateOf(card.publicId) }
    LaunchedEffect(card.uid) { if (fixyId.value == null) fixyId.value = runCatching { RepositoryProvider.chat.myPublicId() }.getOrNull() }
    // "Сменить фото" picks an image; HomeCoroutine case 4 uploads it, saves the card's photoUrl and drops the old photo.
    val scope = rememberCoroutineScope()
    val uploading = remember { mutableStateOf(false) }
    val pickAvatar = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            uploading.value = true
            val image = PickedImage(uri.toString(), AppGlobals.appContext.contentResolver.getType(uri))
            scope.launch { HomeCoroutine(card, image, uri.toString(), uploading, 4).invoke(Unit) }
        }
    }
    PassportScaffold(
        onDismissRequest = { cardEditorOpen.value = false; onDismiss() },
        confirmButton = { TextButton(onClick = { cardEditorOpen.value = false; onDismiss() }) { Text("Закрыть") } },
        text = {
            if (editing) CardEditor(card) { cardEditorOpen.value = false }
            else ProfileContent(card, onEditClick = onEdit, fixyId = fixyId.value, isEditable = true, showAvatarEdit = !uploading.value,
                onAvatarClick = { pickAvatar.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) })
        },
    )
}

/** The editor of the signed-in user's card, opened from the settings screen. */
@Composable
fun ProfileEditDialog(profile: UserProfile, onDismiss: () -> Unit) {
    val card = remember(profile.uid) { RepositoryProvider.firestoreRepository.observeCard(profile.uid) }.collectAsState(null).value
    PassportScaffold(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("Отмена") } },
        // The stored card, once loaded, fills the editor anew (its phone and "О себе" are kept).
        text = { key(card != null) { CardEditor(card ?: PublicProfile.of(profile), onDismiss) } },
    )
}

/**
 * ProfileEditContent over [card] (the preview, "Цвет", the photo button, the name, phone and "О себе" fields) and
 * ProfileActionLambda3 1's "Сохранить", which merges them into `profiles/{uid}` (SaveProfileTask). The photo button
 * picks an image; HomeCoroutine 4 uploads it into the card, whose new photo the editor then keeps.
 */
@Composable
fun CardEditor(card: PublicProfile, onSaved: () -> Unit) {
    val scope = rememberCoroutineScope()
    val name = remember(card.uid) { mutableStateOf(card.name) }
    val phone = remember(card.uid) { mutableStateOf(card.phone) }
    val about = remember(card.uid) { mutableStateOf(card.about) }
    val photo = remember(card.uid) { mutableStateOf(card.photoUrl.orEmpty()) }
    val color = remember(card.uid) { mutableStateOf(card.cardColor ?: if (card.role == UserRole.OWNER) 0 else 1) }
    val uploading = remember { mutableStateOf(false) }
    val saving = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val pick = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            uploading.value = true
            scope.launch {
                HomeCoroutine(card, PickedImage(uri.toString(), AppGlobals.appContext.contentResolver.getType(uri)), uri.toString(), uploading, 4).invoke(Unit)
                photo.value = RepositoryProvider.firestoreRepository.observeCard(card.uid).first()?.photoUrl.orEmpty()
            }
        }
    }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        ProfileEditContent(card, { pick.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) }, name, phone, about,
            photo, color, uploading, error).invoke()
        ProfileActionLambda3(ad.g0_2.of(scope), card, nc.a_2 { onSaved() }, nc.a_2 { }, uploading as g2.a1_2, saving as g2.a1_2,
            name as g2.a1_2, phone as g2.a1_2, about as g2.a1_2, photo as g2.a1_2, color as g2.a1_2, error as g2.a1_2).invoke(currentComposer, 0)
    }
}

/** The team screen's reload after a worker's link changed (the unpaid mark taken off: TaskActionCoroutine case 0). */
object FloatDefaults {
    /** The owner's team is read again into [members]; the other states stay as they are. */
    @Suppress("UNCHECKED_CAST")
    suspend fun reload(isOwner: Boolean, profile: UserProfile, repositories: RepositoryProvider, ownerUid: String,
                       members: MutableState<*>, unpaidUids: MutableState<*>, summary: MutableState<*>) {
        (members as MutableState<List<TeamMember>>).value = repositories.firestore.loadTeam(ownerUid)
    }

    /** A person's card in its compiled form (PublicProfileSection): the card (with the person's own name, "сам: …", when
     * it differs), the name field and the owner's actions under it; the engine's composer is ambient. */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun ProfileCard(profile: app.fixy.home.data.PublicProfile, modifier: androidx.compose.ui.Modifier, a: Any?, b: Boolean, c: Any?,
                    d: Any?, e: Boolean, previousName: String?, actions: Any?, nameInput: Any?, composer: Any?, changed: Int, default: Int) {
        androidx.compose.foundation.layout.Column(modifier) {
            ProfileContent(profile, nickname = previousName)
            (nameInput as? q2.e_2)?.invoke(composer, 0)
            (actions as? q2.e_2)?.invoke(composer, 0)
        }
    }
}
