/*
 * Builds the profile screen: a Scaffold whose body gets a set of remembered flags and values,
 * followed by the dialogs those flags open. ProfileContent keeps all screen state in local
 * remembered MutableStates. ProfileScreen receives them and sets the show flags, and each `if`
 * block after the Scaffold draws its dialog while its flag is true or its value is non-null.
 * Dialog callbacks clear their own flag and pass work to the HomeViewModel, ServiceLocator or
 * preference stores. Many results come back through statusMessage, which opens a panel of its own.
 * The small composables at the end wrap MoneyComponents.Panel with a single close button.
 */
package app.ui.actions

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import app.di.ServiceLocator
import app.fixy.home.data.PublicProfile
import app.fixy.home.data.UserProfile
import app.fixy.home.data.UserRole
import app.ui.sound.MessageSound
import app.ui.sound.ModeLabel
import app.ui.sound.SendSound
import app.ui.sound.currentMessageSound
import app.ui.sound.currentModeLabel
import app.ui.sound.currentSendSound
import app.ui.sound.rememberBackupLaunchers
import app.ui.state.LocalAppState
import viewmodel.HomeViewModel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * Passes straight through to SettingsRow; note that textColor becomes iconTint there, and badge
 * and value default to null.
 */
@Composable
fun EditableField(icon: ImageVector, label: String, tint: Color,
    textColor: Color = MaterialTheme.colorScheme.onSurface, badge: Int? = null, value: String? = null, onClick: () -> Unit) {
    SettingsRow(title = label, icon = icon, tint = tint, value = value, badge = badge, iconTint = textColor, onClick = onClick)
}

@Composable
fun ProfileContent(nav: NavController, profile: UserProfile, viewModel: HomeViewModel?) {
    val appState = LocalAppState.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // isOwner decides whether proposals are observed, and it is also passed to ProfileScreen and
    // to the code and request dialogs.
    val isOwner = profile.role == UserRole.OWNER

    // Holds imported backup text until the user confirms; while it is non-null, the import
    // confirmation panel is shown.
    val pendingImport = remember { mutableStateOf<String?>(null) }
    val statusMessage = remember { mutableStateOf<String?>(null) }
    val modeLabel = remember { mutableStateOf(currentModeLabel()) }
    // The flow is keyed on uid, so a new profile gets a new observer. Until the first emission,
    // card.value is null, and the card dialog then falls back to PublicProfile.of(profile).
    val card = remember(profile.uid) { ServiceLocator.firestoreRepository.observeCard(profile.uid) }.collectAsState(null)
    val showCard = remember { mutableStateOf(false) }
    val showEdit = remember { mutableStateOf(false) }
    val showRequest = remember { mutableStateOf(false) }
    val showCode = remember { mutableStateOf(false) }
    val showInfo = remember { mutableStateOf(false) }
    val showCalendar = remember { mutableStateOf(false) }
    val showHelp = remember { mutableStateOf(false) }
    val showSoundSettings = remember { mutableStateOf(false) }
    // Null when no calendar id is saved. With an id but no stored "calendarName", a fixed fallback
    // label is shown instead.
    val calendarName = remember {
        mutableStateOf(if (EventPrefs.getCalendarId() != null) EventPrefs.getPrefs().preferences.getString("calendarName", null) ?: "Выбран" else null)
    }
    val showShare = remember { mutableStateOf(false) }
    val shareLink = remember { mutableStateOf<String?>(null) }
    // Clears any link made for an earlier profile whenever uid changes; it also runs once on first
    // composition.
    LaunchedEffect(profile.uid) { shareLink.value = null }
    val pendingAction = remember { mutableStateOf<String?>(null) }
    // While true, outside taps and back cannot close the pending-action panel (see the check in
    // its onDismissRequest).
    val actionInProgress = remember { mutableStateOf(false) }
    val showModePicker = remember { mutableStateOf(false) }
    val messageSound = remember { mutableStateOf(currentMessageSound()) }
    val sendSound = remember { mutableStateOf(currentSendSound()) }
    val showMessageSoundPicker = remember { mutableStateOf(false) }
    val showSendSoundPicker = remember { mutableStateOf(false) }
    // Computed once, on first composition, from the stored sound setting; later changes to that
    // setting are not re-read here.
    val notificationSound = remember { g2.q_2.x(app.core.SoundPrefs.loadSoundSetting()) }
    val showNotificationSoundPicker = remember { mutableStateOf(false) }

    // Only owners see proposals; everyone else gets an empty list.
    val allProposals = remember(profile.homeIds, isOwner) {
        if (isOwner) ServiceLocator.syncRepository.observeProposalsAllHomes(profile.ownHomeIds) else flowOf(emptyList())
    }.collectAsState(emptyList()).value
    // Counts proposals whose isPending() is true. For example, three proposals with one pending
    // give 1. For non-owners the list is empty, so the count is 0.
    val pendingCount = allProposals.count { it.isPending() }

    // Export produces nothing when viewModel is null; the export result message is routed to the
    // status panel.
    val backup = rememberBackupLaunchers(
        produce = { viewModel?.exportBackup() },
        onExported = { message -> statusMessage.value = message },
        // ScreenLambda 8: "Ошибка чтения файла: …", "Файл пустой", else the text waits for the import's confirmation.
        onImported = { content, error -> ScreenLambda(8, statusMessage as MutableState<Any?>, pendingImport as MutableState<Any?>).invoke(content, error) },
    )
    val isExpanded = LocalIsExpanded.current
    val screenContext = LocalContext.current
    val showSections = remember { mutableStateOf(false) }

    // The dialog closes right after the save is launched and does not wait for the save to finish.
    if (showSections.value) {
        val sectionScope = rememberCoroutineScope()
        // Preselects the kinds whose names are stored in profile.hiddenSections.
        val hidden = DocumentScanner.findKindsByName(profile.hiddenSections)
        SelectionDialogs.ServiceKindDialog(hidden, { showSections.value = false }) { selected ->
            sectionScope.launch { viewModel?.saveHiddenSections(profile, selected) }
            showSections.value = false
        }
    }

    // WindowInsets(0) makes the Scaffold add no system-bar insets itself, so padding reflects only
    // the top bar.
    Scaffold(
        topBar = { ProfileTopBar() },
        contentWindowInsets = WindowInsets(0),
    ) { padding ->
        ProfileScreen(padding, profile, isOwner, card, shareLink, showCard, nav, showSections, appState, showSoundSettings,
            calendarName, showCalendar, pendingCount, isExpanded, screenContext, showEdit, showRequest, showCode, showInfo,
            backup, scope, pendingAction, statusMessage, context, showShare, showHelp, viewModel)
    }

    // Asks to confirm applying an imported backup.
    if (pendingImport.value != null) {
        // Dismissing or pressing close drops the pending text without applying it; only the
        // confirm button acts on it.
        MoneyComponents.Panel(
            onDismissRequest = { pendingImport.value = null },
            confirmButton = { ImportConfirmButton(scope, viewModel, pendingImport, statusMessage) },
            dismissButton = { CloseButton { pendingImport.value = null } },
            title = { ImportDialogTitle() },
            text = { ImportDialogText() },
        )
    }

    if (showShare.value) {
        ProfileLinkDialog(profile, shareLink.value, { showShare.value = false })
    }

    if (showEdit.value) {
        // Closing the edit dialog also calls viewModel.hide().
        ProfileEditDialog(profile, onDismiss = { showEdit.value = false; viewModel?.hide() })
    }

    if (showHelp.value) {
        HelpDialog { showHelp.value = false }
    }

    if (showSoundSettings.value) {
        MoneyComponents.Panel(
            onDismissRequest = { showSoundSettings.value = false },
            confirmButton = { CloseButton { showSoundSettings.value = false } },
            title = { SoundSettingsTitle() },
            text = {
                SoundSettingsContent(modeLabel, showModePicker, messageSound, showMessageSoundPicker, sendSound,
                    showSendSoundPicker, showSoundSettings, notificationSound, showNotificationSoundPicker)
            },
        )
    }

    if (showCalendar.value) {
        // The first callback closes the dialog and invokes FlagSetterAction on calendarName; the
        // second clears the shown calendar name.
        CalendarDialog({ showCalendar.value = false; FlagSetterAction(calendarName as g2.a1_2, 13).invoke() }, { calendarName.value = null })
    }

    if (showInfo.value) {
        InfoDialog { showInfo.value = false }
    }

    if (showCode.value) {
        ProfileCodeDialog(
            { code ->
                showCode.value = false
                // The dialog closes before submitting, and whatever result string comes back opens
                // the status panel.
                viewModel?.submitCode(code) { result -> statusMessage.value = result }
            },
            { showCode.value = false },
            isOwner = isOwner,
        )
    }

    if (showRequest.value) {
        ProfileRequestDialog(
            { text ->
                showRequest.value = false
                // Unlike code submission, a request gives no result back to this screen.
                viewModel?.submitRequest(text)
            },
            { showRequest.value = false },
            isOwner,
        )
    }

    if (showCard.value) {
        // Falls back to a card built from the local profile while the observed card is still null.
        PublicProfileDialog(card.value ?: PublicProfile.of(profile), { showCard.value = false }, { viewModel?.editCard() })
    }

    // Read once into a local, so the lambdas below capture a non-null action even if pendingAction
    // is cleared later.
    val action = pendingAction.value
    if (action != null) {
        MoneyComponents.Panel(
            onDismissRequest = { if (!actionInProgress.value) pendingAction.value = null },
            confirmButton = { PendingActionConfirmButton(action, scope, actionInProgress, statusMessage, pendingAction) },
            dismissButton = { PendingActionDismissButton(actionInProgress, pendingAction) },
            title = { PendingActionTitle() },
            text = { PendingActionText(action, actionInProgress) },
        )
    }

    if (showMessageSoundPicker.value) {
        // The selected index comes from indexOf on the entries, and onSelect maps it back with the
        // same list. Choosing an option updates local state at once and saves it in a coroutine.
        // The picker stays open until closed.
        SoundPicker(
            "Звук сообщения",
            "Звучит, когда приходит сообщение, — и в уведомлении, и в открытом чате.",
            MessageSound.entries.map { it.label },
            MessageSound.entries.indexOf(messageSound.value),
            { index ->
                val sound = MessageSound.entries[index]
                messageSound.value = sound
                scope.launch { ServiceLocator.saveMessageSound(profile, sound) }
            },
            { showMessageSoundPicker.value = false },
        )
    }

    // Unlike the message sound, the send sound is written synchronously to MessageSoundPrefs under
    // the key "send", with no coroutine.
    if (showSendSoundPicker.value) {
        SoundPicker(
            "Звук отправки",
            "Короткий звук, когда вы отправляете сообщение.",
            SendSound.entries.map { it.label },
            SendSound.entries.indexOf(sendSound.value),
            { index -> sendSound.value = SendSound.entries[index]; app.core.MessageSoundPrefs.store.value.put("send", sendSound.value.key) },
            { showSendSoundPicker.value = false },
        )
    }

    // Gets the shared scope and the profile so the picker can save the chosen sound itself; the
    // close callback only hides it.
    if (showNotificationSoundPicker.value) NotificationSoundPicker(scope, profile, notificationSound) { showNotificationSoundPicker.value = false }

    if (showModePicker.value) {
        ModeSelector(
            modeLabel.value,
            { index ->
                val mode = ModeLabel.entries[index]
                // The mode is stored and set in the activity's theme state (DispatchLambda 10), so the theme
                // applies at once; a host without that state gets the stored mode only.
                modeLabel.value = mode
                // ModeLabel.entries is passed along, so the index resolves to the same mode that
                // was just assigned to modeLabel.
                app.core.DispatchLambda(10, (context as? app.fixy.home.MainActivity)?.stateHolder ?: ui.theme.ThemePreferences(),
                    ModeLabel.entries).invoke(index)
            },
            { showModePicker.value = false },
        )
    }

    // Export, import, code submission and pending actions all share this panel; closing it sets
    // the message back to null.
    if (statusMessage.value != null) {
        MoneyComponents.Panel(
            onDismissRequest = { statusMessage.value = null },
            confirmButton = { CloseButton { statusMessage.value = null } },
            title = { StatusMessageTitle() },
            text = { Text(statusMessage.value.orEmpty()) },
        )
    }
}

@Composable
fun SoundPicker(title: String, subtitle: String, options: List<String>, selected: Int, onSelect: (Int) -> Unit, dismiss: () -> Unit) {
    MoneyComponents.Panel(
        onDismissRequest = dismiss,
        confirmButton = { CloseButton(dismiss) },
        title = { Text(title) },
        text = { ListOption(subtitle, options, selected, onSelect) },
    )
}

@Composable
fun ModeSelector(mode: ModeLabel, onSelect: (Int) -> Unit, onDismiss: () -> Unit) {
    MoneyComponents.Panel(
        onDismissRequest = onDismiss,
        confirmButton = { CloseButton(onDismiss) },
        title = { ModeDialogTitle() },
        text = { ModeOptionList(mode, onSelect) },
    )
}

@Composable
fun InfoDialog(onDismiss: () -> Unit) {
    MoneyComponents.Panel(
        onDismissRequest = onDismiss,
        confirmButton = { CloseButton(onDismiss) },
        title = { InfoDialogTitle() },
        text = { InfoDialogText() },
    )
}
