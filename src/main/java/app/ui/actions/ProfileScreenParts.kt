@file:JvmName("HomeScreenKt")

package app.ui.actions

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.lifecycle.HomeCoroutine
import app.core.CalendarItem
import app.core.CalendarStateHandler
import app.core.ContextAction
import app.core.PermissionRequester
import app.fixy.home.data.PublicProfile
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.UserProfile
import app.ui.sound.BackupLaunchers
import app.ui.sound.MessageSound
import app.ui.sound.ModeLabel
import app.ui.sound.SendSound
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import viewmodel.HomeViewModel

// The settings screen's parts that no first-commit file holds, written from ProfileContent (HomeScreenKt2) and the
// compiled rows that call them; labels are the first commit's where it gives them.

/** Whether the window is wide (two panes); the settings screen reads it. */
val LocalIsExpanded = staticCompositionLocalOf { false }

/** One settings row: icon, title, an optional value and badge; a tap runs [onClick]. */
@Composable
fun SettingsRow(title: String, icon: ImageVector, tint: Color, value: String?, badge: Int?, iconTint: Color, onClick: () -> Unit) {
    Row(Modifier.clickable(onClick = onClick).padding(12.dp)) {
        Icon(icon, contentDescription = null, tint = iconTint)
        Text(title, color = tint)
        if (value != null) Text(value, color = MaterialTheme.colorScheme.onSurfaceVariant)
        if (badge != null) Badge { Text(badge.toString()) }
    }
}

/** [EditableField] in the form the compiled rows call it (HomeScreenContent8, ProfileMenuContent); the default bits fill textColor, badge and value. */
@Composable
fun EditableField(icon: ImageVector, label: String, tint: Long, textColor: Long, badge: Int?, value: String?, onClick: nc.a_2,
                  composer: androidx.compose.runtime.Composer?, changed: Int, default: Int) =
    EditableField(icon, label, Color(tint), if (default and 8 != 0) MaterialTheme.colorScheme.onSurface else Color(textColor),
        if (default and 16 != 0) null else badge, if (default and 32 != 0) null else value) { onClick.invoke() }

/** The settings screen's bar. */
@Composable
fun ProfileTopBar() {
    TopAppBar(title = { Text("Настройки") })
}

/** The settings list: the account, the menu entries, sound and theme, calendar, sections, backup, help and sign-out. */
@Composable
fun ProfileScreen(
    padding: PaddingValues, profile: UserProfile, isOwner: Boolean, card: State<PublicProfile?>, shareLink: MutableState<String?>,
    showCard: MutableState<Boolean>, nav: NavController, showSections: MutableState<Boolean>, appState: Any?,
    showSoundSettings: MutableState<Boolean>, calendarName: MutableState<String?>, showCalendar: MutableState<Boolean>,
    pendingCount: Int, isExpanded: Boolean, screenContext: Context, showEdit: MutableState<Boolean>,
    showRequest: MutableState<Boolean>, showCode: MutableState<Boolean>, showInfo: MutableState<Boolean>,
    backup: BackupLaunchers, scope: CoroutineScope, pendingAction: MutableState<String?>,
    statusMessage: MutableState<String?>, context: Context, showShare: MutableState<Boolean>, showHelp: MutableState<Boolean>,
    viewModel: HomeViewModel?,
) {
    val showFeedback = remember { mutableStateOf(false) }
    val becomeOwner = remember { mutableStateOf(false) }
    val update = remember { mutableStateOf<Pair<Long, String>?>(null) }
    val showVersion = remember { mutableStateOf(false) }
    val versionStatus = remember { mutableStateOf<String?>(null) }
    // The "Начать с нуля?" panel is open while this holds its summary; HomeCoroutine case 8 closes it.
    val resetSummary = remember { mutableStateOf<Any?>(null) }
    val resetting = remember { mutableStateOf(false) }
    val accent = MaterialTheme.colorScheme.primary
    Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
        Text(profile.displayName)
        Text(profile.email, color = MaterialTheme.colorScheme.onSurfaceVariant)
        EditableField(Icons.Outlined.Person, "Изменить имя", accent) { showEdit.value = true }
        EditableField(Icons.Outlined.Person, "Моя карточка", accent) { showCard.value = true }
        // The menu entries (agreements, people, clients, hourly pay, invites, the code, the second role).
        HomeScreenContent8(pendingCount, nav as o6.x_2, isOwner, profile, !isOwner, context, showShare as g2.a1_2,
            showCode as g2.a1_2, becomeOwner as g2.a1_2, showInfo as g2.a1_2).invoke(currentComposer, 1)
        EditableField(Icons.Outlined.Info, "Звук и тема", accent) { showSoundSettings.value = true }
        EditableField(Icons.Filled.DateRange, "Календарь", accent, value = calendarName.value ?: "Не подключён") { showCalendar.value = true }
        // "Мои дома" / "Мои объекты", and for an owner "Каталоги" and "Разделы" (HomeTabsLambda 1: NavigateAction 19, 20).
        HomeTabsLambda(isOwner, nav as o6.x_2, showSections as g2.a1_2, 1).invoke(currentComposer, 0)
        EditableField(Icons.Filled.Share, "Экспорт в файл", accent, onClick = backup.export)
        EditableField(Icons.Filled.Share, "Импорт из файла", accent, onClick = backup.import)
        EditableField(Icons.Outlined.Info, "Просьба", accent) { showRequest.value = true }
        // The help section (HomeContentLambda2 13): the features and privacy pages (ContextAction 1, 2) and the feedback dialog.
        EditableField(Icons.Outlined.Info, "Функции Fixy", accent) { ContextAction(context, 1).invoke() }
        EditableField(Icons.Outlined.Info, "Связаться с нами", accent) { showFeedback.value = true }
        // "Проверить обновления" (HomeContentLambda2 13) opens the version panel, which runs the update check.
        EditableField(Icons.Outlined.Info, "Проверить обновления", accent) { versionStatus.value = null; showVersion.value = true }
        EditableField(Icons.Outlined.Info, "Политика конфиденциальности", accent) { ContextAction(context, 2).invoke() }
        if (isOwner) EditableField(Icons.Outlined.Person, "Начать с нуля", Color(MenuColors.colorDanger)) { resetSummary.value = "" }
        // The sign-out entry: ProfileMenuContent's last kind ("Выйти из аккаунта", ViewModelAction 4: HomeViewModel.signOut).
        if (viewModel != null) ProfileMenuContent(viewModel, 3, 0.toByte()).invoke(currentComposer, 0)
    }
    if (showFeedback.value) HomeComposables.showProfileDialog(profile, null) { showFeedback.value = false }
    // The version panel "Обновления" (StepActionHandler 24): the installed version and the check's result, "Проверяю…"
    // while it runs (HomeContentLambda 22); "Обновить" (HomeContentLambda 23) checks again. The check (UpdateCheckTask,
    // at most once a day) finds a newer version: "Вышла новая версия" (StepActionHandler 23's words) with its name.
    if (showVersion.value) {
        LaunchedEffect(versionStatus.value == null) {
            if (versionStatus.value == null) {
                update.value = null
                UpdateCheckTask(update).run()
                versionStatus.value = update.value?.let { "Вышла новая версия " + it.second }.orEmpty()
            }
        }
        MoneyComponents.Panel(
            onDismissRequest = { showVersion.value = false },
            confirmButton = { app.core.HomeContentLambda(23, screenContext, versionStatus as g2.a1_2).invoke(currentComposer, 1) },
            dismissButton = { CloseButton { showVersion.value = false } },
            title = { StepActionHandler(24).invoke(currentComposer, 1) },
            text = { app.core.HomeContentLambda(22, app.version.Card.currentVersionCode(), versionStatus as g2.a1_2).invoke(currentComposer, 1) },
        )
    }
    val summary = resetSummary.value
    if (summary != null) {
        MoneyComponents.Panel(
            onDismissRequest = { if (!resetting.value) resetSummary.value = null },
            confirmButton = {
                TextButton(onClick = {
                    resetting.value = true
                    scope.launch { HomeCoroutine(statusMessage, resetting, resetSummary, 8).invoke(Unit) }
                }, enabled = !resetting.value) { Text("Удалить всё", color = Color(MenuColors.colorDanger)) }
            },
            dismissButton = { TextButton(onClick = { resetSummary.value = null }, enabled = !resetting.value) { Text("Отмена") } },
            title = { Text("Начать с нуля?") },
            text = { app.core.HomeContentLambda(16, summary as String, resetting as g2.a1_2).invoke(currentComposer, 1) },
        )
    }
    if (becomeOwner.value) {
        // "Стать и заказчиком": ScreenLambda4 23's text and home name field; the worker gets a home of their own
        // (HomeViewModel.becomeOwner), named "Мой дом" when the field is blank (FieldValueAction 1); done, DispatchLambda 5 says so.
        val name = remember { mutableStateOf("") }
        MoneyComponents.Panel(
            onDismissRequest = { becomeOwner.value = false },
            confirmButton = {
                TextButton(onClick = FieldValueAction({ home ->
                    becomeOwner.value = false
                    viewModel?.becomeOwner((home as String).trim()) { ok ->
                        app.core.DispatchLambda(5, home.trim(), statusMessage).invoke(ok)
                        if (!ok) statusMessage.value = viewModel.errorFlow.value
                    }
                }, name, 1)) { Text("Продолжить") }
            },
            dismissButton = { CloseButton { becomeOwner.value = false } },
            title = { ScreenActionHandler(18).invoke(currentComposer, 0) },
            text = { ScreenLambda4(name as g2.a1_2, 23).invoke(currentComposer, 0) },
        )
    }
}

@Composable
fun CloseButton(onClick: () -> Unit) = TextButton(onClick = onClick) { Text("Закрыть") }

@Composable
fun StatusMessageTitle() = Text("Настройки")

@Composable
fun ImportDialogTitle() = Text("Импорт из файла")

/** The import warning (ShoppingListContent's text). */
@Composable
fun ImportDialogText() =
    Text("Файл будет загружен в НОВЫЙ дом.\nТекущие дома не изменятся.\n\nПосле импорта приложение переключится на новый дом.\n\nПродолжить?")

/** "Импортировать": the held file goes into a new home (importBackup); the result or the error shows in the status panel. */
@Composable
fun ImportConfirmButton(scope: CoroutineScope, viewModel: HomeViewModel?, pendingImport: MutableState<String?>, statusMessage: MutableState<String?>) =
    TextButton(onClick = {
        val content = pendingImport.value ?: return@TextButton
        pendingImport.value = null
        scope.launch {
            statusMessage.value = try {
                "Импортировано в новый дом «" + viewModel!!.importBackup(content) + "»"
            } catch (e: Exception) {
                "Ошибка импорта: " + e.message
            }
        }
    }) { Text("Импортировать") }

@Composable
fun SoundSettingsTitle() = Text("Звук и тема")

/** The theme, notification sound, message sound and send sound rows (in HomeScreenContent3 9's order); each opens its picker. */
@Composable
fun SoundSettingsContent(modeLabel: MutableState<ModeLabel>, showModePicker: MutableState<Boolean>, messageSound: MutableState<MessageSound>,
                         showMessageSoundPicker: MutableState<Boolean>, sendSound: MutableState<SendSound>,
                         showSendSoundPicker: MutableState<Boolean>, showSoundSettings: MutableState<Boolean>,
                         notificationSound: g2.a1_2, showNotificationSoundPicker: MutableState<Boolean>) {
    val tint = MaterialTheme.colorScheme.primary
    Column {
        EditableField(Icons.Outlined.Info, "Тема", tint, value = modeLabels[modeLabel.value.ordinal]) { showModePicker.value = true }
        EditableField(Icons.Outlined.Info, "Звук уведомлений", tint, value = (notificationSound.value as app.core.SoundChoice).label) {
            showNotificationSoundPicker.value = true
        }
        EditableField(Icons.Outlined.Info, "Звук сообщения", tint, value = messageSound.value.label) { showMessageSoundPicker.value = true }
        EditableField(Icons.Outlined.Info, "Звук отправки", tint, value = sendSound.value.label) { showSendSoundPicker.value = true }
    }
}

/** "Звук уведомлений": HomeContentLambda 17's list; a choice is stored and kept in the profile by ProfileActionLambda4 3
 *  (prefs fixy_sound "sound", notifSound). */
@Composable
fun NotificationSoundPicker(scope: kotlinx.coroutines.CoroutineScope, profile: UserProfile, sound: g2.a1_2, dismiss: () -> Unit) {
    val choose = remember(profile.uid) { ProfileActionLambda4(scope, sound, profile, 3) }
    MoneyComponents.Panel(
        onDismissRequest = dismiss,
        confirmButton = { CloseButton(dismiss) },
        title = { Text("Звук уведомлений") },
        text = { app.core.HomeContentLambda(17, { option: app.core.SoundChoice -> choose(option) }, sound.value).invoke(currentComposer, 1) },
    )
}

/** The labels of the theme modes, in ModeLabel's order (chosen here: the first commit gives none). */
val modeLabels = listOf("Как в системе", "Светлая", "Тёмная")

@Composable
fun ModeDialogTitle() = Text("Тема")

@Composable
fun ModeOptionList(mode: ModeLabel, onSelect: (Int) -> Unit) = ListOption(null, modeLabels, mode.ordinal, onSelect)

/** A one-choice list under an optional note. */
@Composable
fun ListOption(subtitle: String?, options: List<String>, selected: Int, onSelect: (Int) -> Unit) {
    Column {
        if (subtitle != null) Text(subtitle)
        options.forEachIndexed { index, option ->
            Row(Modifier.clickable { onSelect(index) }) {
                RadioButton(selected = index == selected, onClick = { onSelect(index) })
                Text(option)
            }
        }
    }
}

/**
 * The phone calendar; its body is CalendarScreenLambda 0 (the hint, no access, loading, the list). Without one: the picker
 * (PermissionRequester 0 asks for READ/WRITE_CALENDAR, CalendarStateHandler 1 lists the writable calendars, 2 shows them)
 * and "Сохранить" keeps the chosen one in EventPrefs; the dashboard's syncTaskReminders then writes the tasks into it.
 * With one: "Отключить" (CalendarCleanupCoroutine 0 removes its events and the choice).
 */
@Composable
fun CalendarDialog(onDismiss: () -> Unit, onDisconnected: () -> Unit) {
    val id = remember { EventPrefs.getCalendarId() }
    val denied = remember { mutableStateOf<Any?>(false) }
    // With a calendar chosen nothing is loaded: the list shows that one, chosen.
    val calendars = remember {
        val name = EventPrefs.getPrefs().preferences.getString("calendarName", null) ?: ""
        mutableStateOf<Any?>(if (id == null) null else listOf(CalendarItem(id, name, "")))
    }
    val selected = remember { mutableStateOf<Any?>(id) }
    val onAnswer = remember { mutableStateOf<Any?>(CalendarStateHandler(1, denied, calendars)) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
        CalendarStateHandler(1, denied, calendars).invoke(granted.isNotEmpty() && granted.values.all { it })
    }
    if (id == null) LaunchedEffect(Unit) { PermissionRequester(onAnswer, launcher).invoke() }
    MoneyComponents.Panel(
        onDismissRequest = onDismiss,
        confirmButton = if (id != null) { { CloseButton(onDismiss) } } else {
            {
                TextButton(onClick = {
                    @Suppress("UNCHECKED_CAST")
                    (calendars.value as List<CalendarItem>?)?.find { it.id == selected.value }?.let {
                        EventPrefs.getPrefs().putString("calendarId", it.id)
                        EventPrefs.getPrefs().putString("calendarName", it.name)
                    }
                    onDismiss()
                }) { Text("Сохранить") }
            }
        },
        dismissButton = if (id == null) { { CloseButton(onDismiss) } } else {
            {
                TextButton(onClick = {
                    CalendarCleanupCoroutine(2, null, 0).invokeSuspend(Unit)
                    onDisconnected()
                    onDismiss()
                }) { Text("Отключить") }
            }
        },
        title = { Text("Календарь") },
        text = {
            CalendarScreenLambda(denied as runtime.MutableState<*>, calendars as runtime.MutableState<*>,
                selected as runtime.MutableState<*>, 0).invoke(currentComposer, 0)
        },
    )
}

// "Как работать в двух ролях": the texts of ContentLambda5 0 and 1 (left out: its other kinds wait for NavIcons,
// LabelButton.show and the text style copies).
@Composable
fun InfoDialogTitle() = Text("Две роли")

@Composable
fun InfoDialogText() = Column {
    Text("Одна учётная запись может быть и заказчиком, и исполнителем. Например, прораб работает у хозяина дома и сам нанимает мастеров.")
    Text("Как получить вторую роль", fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
    Text("• Вы исполнитель — нажмите «Стать и заказчиком» в «Настройках», заведите свой дом и добавляйте своих исполнителей.\n• Вы заказчик — возьмите код у того, на кого будете работать, и введите его в «Ввести код приглашения». Или примите его запрос по Fixy-ID.")
    Text("Как переключаться", fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
    Text("На главной и в «Заданиях» вверху появится переключатель «Заказываю / Работаю». У каждой стороны свой цвет. Новое на другой стороне видно числом на переключателе и точкой на вкладках — ничего не пропустите.")
}

/** "Помощь": the features and privacy pages (ContextAction 1 and 2); no row of the first commit sets showHelp. */
@Composable
fun HelpDialog(onDismiss: () -> Unit) {
    val context = androidx.compose.ui.platform.LocalContext.current
    MoneyComponents.Panel(
        onDismissRequest = onDismiss,
        confirmButton = { CloseButton(onDismiss) },
        title = { Text("Помощь") },
        text = {
            Column {
                TextButton(onClick = { ContextAction(context, 1).invoke() }) { Text("Функции Fixy") }
                TextButton(onClick = { ContextAction(context, 2).invoke() }) { Text("Политика конфиденциальности") }
            }
        },
    )
}

/** The request to the owner (a worker's "Просьба"), or an owner's suggestion; [onSubmit] gets the text. */
@Composable
fun ProfileRequestDialog(onSubmit: (String) -> Unit, onDismiss: () -> Unit, isOwner: Boolean) {
    val text = remember { mutableStateOf("") }
    MoneyComponents.Panel(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { if (text.value.isNotBlank()) onSubmit(text.value.trim()) }) { Text("Отправить") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Отмена") } },
        title = { Text("Просьба") },
        text = { OutlinedTextField(text.value, { text.value = it }, label = { Text("Что добавить или изменить") }) },
    )
}

/** The invite link made for the profile, when there is one. */
@Composable
fun ProfileLinkDialog(profile: UserProfile, link: String?, onDismiss: () -> Unit) = MoneyComponents.Panel(
    onDismissRequest = onDismiss,
    confirmButton = { CloseButton(onDismiss) },
    title = { Text("Пригласить в Fixy") },
    text = { Text(link ?: profile.displayName) },
)

@Composable
fun PendingActionTitle() = Text("Подтвердите")

@Composable
fun PendingActionText(action: String, inProgress: MutableState<Boolean>) = Text(if (inProgress.value) "…" else action)

@Composable
fun PendingActionConfirmButton(action: String, scope: CoroutineScope, inProgress: MutableState<Boolean>, statusMessage: MutableState<String?>,
                               pendingAction: MutableState<String?>) =
    TextButton(onClick = { pendingAction.value = null }, enabled = !inProgress.value) { Text("OK") }

@Composable
fun PendingActionDismissButton(inProgress: MutableState<Boolean>, pendingAction: MutableState<String?>) =
    TextButton(onClick = { pendingAction.value = null }, enabled = !inProgress.value) { Text("Отмена") }

/** The message sound as the settings save it: the "fixy_sound" store's "msg" and the profile's msgSound. */
suspend fun RepositoryProvider.saveMessageSound(profile: UserProfile, sound: MessageSound) {
    app.core.MessageSoundPrefs.store.value.put("msg", sound.rawValue)
    firestoreRepository.saveMsgSound(profile.uid, sound.rawValue)
}

/** ActionContent's role lists (kind 0, and the compact one of its other kinds), written from that call; nothing builds ActionContent
 *  and no line says what a role list shows of [model], so both draw nothing. */
fun renderRoleList(model: RoleListModel, attention: AttentionCounts, onSelect: nc.Function1<*>, composer: Any?, changed: Int) {}

fun renderRoleListCompact(model: RoleListModel, attention: AttentionCounts, onSelect: nc.Function1<*>, composer: Any?, changed: Int) {}

/** The budget route's screen in the compiled form ProfileSectionLambda's default kind calls (flags first): [renderHome]. */
fun renderHome(changed: Int, profile: UserProfile, composer: Any?, nav: o6.x_2, viewModel: HomeViewModel) = renderHome(profile, nav, viewModel)
