package app.ui.actions

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * A label in the compiled form (buttons, chips): Material's Text with text, modifier, colour, font size, weight,
 * style, alignment and max lines; a set bit of [default] means "that parameter's default" (bit 1 modifier,
 * bit 7 max lines), and a colour or size of 0 is Text's own.
 */
fun StyledText(text: String, modifier: Any? = null, color: Long = 0L, fontSize: Long = 0L, fontWeight: Any? = null,
               style: Any? = null, textAlign: Any? = null, maxLines: Int = Int.MAX_VALUE, composer: Any? = null,
               changed: Int = 0, default: Int = 0) =
    styledText(text, modifier, color, fontSize, fontWeight, style, textAlign, maxLines, composer, changed, default)

private fun styledText(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, style: Any?, textAlign: Any?,
                       maxLines: Int, composer: Any?, changed: Int, default: Int) {
    // A colour or size of 0 (the compiled callers' value beside a default bit, and these functions' own default) leaves
    // Text its own.
    val textDefault = (default and 2) or (if (color == 0L) 4 else 0) or (if (fontSize == 0L) 8 else 0) or
        (if (default and 0x80 != 0) 1 shl 14 else 0)
    c2.ba_2.b(text, modifier, color, fontSize, fontWeight, null, 0L, null, textAlign, 0L, 0, true, maxLines, 1, style,
        composer, changed, 0, textDefault)
}

/** [StyledText] called on a button's row scope (the scope adds nothing to a label). */
fun Any?.StyledText(text: String, modifier: Any? = null, color: Long = 0L, fontSize: Long = 0L, fontWeight: Any? = null,
                    style: Any? = null, textAlign: Any? = null, maxLines: Int = Int.MAX_VALUE, composer: Any? = null,
                    changed: Int = 0, default: Int = 0) =
    styledText(text, modifier, color, fontSize, fontWeight, style, textAlign, maxLines, composer, changed, default)

object StyledText {
    @JvmStatic fun label(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, style: Any?,
                         textAlign: Any?, maxLines: Int, composer: Any?, changed: Int, default: Int) =
        StyledText(text, modifier, color, fontSize, fontWeight, style, textAlign, maxLines, composer, changed, default)

    /** The title of a list section (also its empty-list hint). */
    @JvmStatic fun sectionTitle(text: String, composer: Any?, changed: Int) =
        StyledText(text, null, 0L, 0L, null, null, null, 0, composer, changed, 0xFE)
}

/** The labels of the compiled button rows under the Button file's name. */
object ButtonKt {
    @JvmStatic fun label(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, style: Any?,
                         textAlign: Any?, maxLines: Int, composer: Any?, changed: Int, default: Int) =
        StyledText(text, modifier, color, fontSize, fontWeight, style, textAlign, maxLines, composer, changed, default)

    @JvmStatic fun StyledText(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, style: Any?,
                              textAlign: Any?, maxLines: Int, composer: Any?, changed: Int, default: Int) =
        app.ui.actions.StyledText(text, modifier, color, fontSize, fontWeight, style, textAlign, maxLines, composer, changed, default)

    /** The label of the add-category button (ActionButtonContent3 0): the task editor's "+ Новая категория" (ContentLambda5 29). */
    @JvmField val string_add_category = q2.e_2(ContentLambda5(29), true, 0)

    /** A button showing [title] (app.core.HomeContentLambda 1). */
    @JvmStatic @Composable fun labeledButton(title: String, onClick: () -> Unit, composer: Any?, changed: Int) =
        androidx.compose.material3.Button(onClick) { Text(title) }
    /** Two buttons side by side (app.core.HomeContentLambda 2); no file gives their labels, so they show none. */
    @JvmStatic @Composable fun buttonPair(onFirst: () -> Unit, onSecond: () -> Unit, composer: Any?, changed: Int) =
        androidx.compose.foundation.layout.Row { androidx.compose.material3.Button(onFirst) {}; androidx.compose.material3.Button(onSecond) {} }
    /** The clear icon of a search field's trailing button (app.core.HomeContentLambda 15). */
    @JvmField val clearIcon = q2.e_2({ _: Any?, _: Any? -> androidx.compose.material3.Icon(icons.IconCatalog.clear(), null) }, true, 0)
    /** The label of the version panel's refresh button (app.core.HomeContentLambda 23), as its name says. */
    @JvmField val refreshLabel = q2.e_2({ _: Any?, _: Any? -> Text("Обновить") }, true, 0)
    /** The paid visit's confirm button label (app.core.HomeContentLambda 24): [ActionComposables.confirmLabel]. */
    @JvmField val confirmLabel = ActionComposables.confirmLabel
    /** ContractorListLambda's two button labels (0 and 1): no file gives the first's text, so it draws nothing; the second
     *  submits the shopping list's new item (ProposalSubmitAction 1 → TaskSaveAction), "Добавить пункт" (ShoppingListContent 0). */
    @JvmField val cachedLambda9 = q2.e_2({ _: Any?, _: Any? -> }, true, 9)
    @JvmField val cachedLambda33 = q2.e_2(ShoppingListContent(0), true, 33)
    /** SheetLambda 1's confirm label: the vehicle's delete, "Удалить" as the vehicle screen's "Удалить машину?" dialog shows it. */
    @JvmField val cachedLambda235 = q2.e_2({ _: Any?, _: Any? -> Text("Удалить") }, true, 235)

    /** ProfileSectionLambda 1's first (profile) composable, before the root draws anything: the app is open, so the push
     *  badge's count starts again (FirestoreRepository.resetBadge). */
    @JvmStatic @Composable fun TasksScreen(profile: app.fixy.home.data.UserProfile, composer: Any?, changed: Int) =
        androidx.compose.runtime.LaunchedEffect(profile.uid) { runCatching { app.fixy.home.data.RepositoryProvider.firestoreRepository.resetBadge(profile.uid) } }
}

/** The labels of ActionButtonContent3's other buttons (1 and the rest), as their names say. */
object ButtonKt2 {
    @JvmField val add_tag = q2.e_2({ _: Any?, _: Any? -> Text("Добавить тег") }, true, 0)
    @JvmField val add_shopping_cart = q2.e_2({ _: Any?, _: Any? -> Text("В корзину") }, true, 0)
}

/** The screens' text: Material's Text under the app's name. */
@Composable
fun AppText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
            fontWeight: FontWeight? = null, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, style: TextStyle = TextStyle.Default) =
    Text(text, modifier, color = color, fontSize = fontSize, fontWeight = fontWeight, textAlign = textAlign, maxLines = maxLines, style = style)

/** The one-line text field of a list header (the task list's title filter). */
@Composable
fun AppText(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier.fillMaxWidth()) =
    OutlinedTextField(value, onValueChange, modifier)

/** The labels of the compiled home-screen rows (same Text form as [StyledText]). */
object HomeScreens {
    /** The labels of AmountSection's buttons: the salary dialog's "Сохранить" (ActionButtonContent2 19), the gift's "Подарить". */
    @JvmField val amountButtonContent = q2.e_2(ActionButtonContent2(19), true, 19)
    @JvmField val amountOnlyButtonContent = q2.e_2({ _: Any?, _: Any? -> androidx.compose.material3.Text("Подарить") }, true, 22)

    @JvmStatic fun StyledText(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, style: Any?,
                              textAlign: Any?, maxLines: Int, composer: Any?, changed: Int, default: Int) =
        app.ui.actions.StyledText(text, modifier, color, fontSize, fontWeight, style, textAlign, maxLines, composer, changed, default)

    @JvmStatic fun label(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, style: Any?,
                         textAlign: Any?, maxLines: Int, composer: Any?, changed: Int, default: Int) =
        app.ui.actions.StyledText(text, modifier, color, fontSize, fontWeight, style, textAlign, maxLines, composer, changed, default)

    @JvmStatic fun buttonText(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, style: Any?,
                              textAlign: Any?, maxLines: Int, composer: Any?, changed: Int, default: Int) =
        app.ui.actions.StyledText(text, modifier, color, fontSize, fontWeight, style, textAlign, maxLines, composer, changed, default)

    /** The profile's header in its compiled form (ProfileSection kind 0): [ProfileHeader] of the user's public profile. */
    @JvmStatic fun ProfileHeader(profile: app.fixy.home.data.UserProfile, composer: Any?, changed: Int) =
        app.ui.actions.ProfileHeader(app.fixy.home.data.PublicProfile.of(profile), Modifier, null, false)

    /** The sign-in form in its compiled form (ContentWrapperLambda kind 0). */
    @JvmStatic fun LoginForm(viewModel: viewmodel.HomeViewModel, composer: Any?, changed: Int) = app.fixy.home.AuthForm(viewModel)

    /** The label of the visit's time-fix button (VisitSheetContent): "Поправить время" (ComposeActionHandler 13). */
    @JvmField val visitButtonContent = q2.e_2(ComposeActionHandler(13), true, 0)

    /** The back arrow of the top bar's edit toggle (HomeTabsLambda 2): ToggleLambda 2 goes back as 0 does, whose button shows [AppRoutes.toggleButtonContent]. */
    @JvmField val tabToggleContent = AppRoutes.toggleButtonContent
    /** The label of the mileage dialog's save button (TaskFormContent), "Сохранить" as VehicleScreens shows it. */
    @JvmField val buttonContent = q2.e_2({ _: Any?, _: Any? -> Text("Сохранить") }, true, 0)

    /** VisitCardLambda's labels: the dispute comment field's "Что не так" (ComposeActionHandler 12) and the disputed visit's button. */
    @JvmField val cachedLambda254 = q2.e_2(ComposeActionHandler(12), true, 0)
    @JvmField val cachedLambda247 = visitButtonContent

    /** [app.ui.actions.ClickableCard] in the form ProfileLambda2 0 calls it. */
    @JvmStatic fun ClickableCard(text: String, subtitle: String?, selected: Boolean, onClick: nc.a_2, composer: Any?, changed: Int) =
        app.ui.actions.ClickableCard(text, subtitle, selected, { onClick.invoke() }, composer as androidx.compose.runtime.Composer?, changed)

    /** ScreenContent kind 3's floating button content (the vehicles screen's "add"): VehicleScreens' StepActionHandler 27. */
    @JvmField val routeButtonContent = q2.e_2(StepActionHandler(27), true, 27)
    /** The sign-in form's submit (DeferredContent 0): the same flag, view model and three states (register mode, login, password) as FormCallback 0's [submitForm]. */
    @JvmStatic fun submitLogin(canSubmit: Boolean, viewModel: viewmodel.HomeViewModel, registerMode: g2.a1_2, login: g2.a1_2, password: g2.a1_2) =
        submitForm(canSubmit, viewModel, registerMode, login, password)

    /** The labels of app.core.HomeContentLambda 10's button, as its name says, and 13's name field: "Имя у вас" (ScreenRouter 18). */
    @JvmField val addButtonLabel = q2.e_2({ _: Any?, _: Any? -> Text("Добавить") }, true, 0)
    @JvmField val nameFieldLabel = q2.e_2({ composer: Any?, changed: Any? -> ScreenRouter(18).invoke(composer, changed) }, true, 0)
    /** Labels no file gives, so they draw nothing: StateUpdateAction's digits field (234) and its three buttons (245, 252, 262);
     *  ContentLambda6's buttons (207, 177, 201, 264, 215, 257) and its geolocation hint's button (cachedLambdaLocation). */
    @JvmField val cachedLambda234 = q2.e_2({ _: Any?, _: Any? -> }, true, 234)
    @JvmField val cachedLambda245 = q2.e_2({ _: Any?, _: Any? -> }, true, 245)
    @JvmField val cachedLambda252 = q2.e_2({ _: Any?, _: Any? -> }, true, 252)
    @JvmField val cachedLambda262 = q2.e_2({ _: Any?, _: Any? -> }, true, 262)
    @JvmField val cachedLambda207 = q2.e_2({ _: Any?, _: Any? -> }, true, 207)
    @JvmField val cachedLambda177 = q2.e_2({ _: Any?, _: Any? -> }, true, 177)
    @JvmField val cachedLambda201 = q2.e_2({ _: Any?, _: Any? -> }, true, 201)
    @JvmField val cachedLambda264 = q2.e_2({ _: Any?, _: Any? -> }, true, 264)
    @JvmField val cachedLambda215 = q2.e_2({ _: Any?, _: Any? -> }, true, 215)
    @JvmField val cachedLambda257 = q2.e_2({ _: Any?, _: Any? -> }, true, 257)
    @JvmField val cachedLambdaLocation = q2.e_2({ _: Any?, _: Any? -> }, true, 0)
    /** The title slot of OptionContent's top bar (kind 27): no file gives what it shows, so it draws nothing. */
    @JvmField val optionContent = q2.e_2({ _: Any?, _: Any? -> }, true, 27)

    /** A choice among [items] shown by their [labels] (RepositoryCallAction 0, written from that call; nothing builds it): one
     *  chip each, the [selected] one marked; a tap hands its item to [onSelect]. */
    @JvmStatic @Composable fun OptionSelector(items: List<*>, labels: List<*>, selected: String?, onSelect: nc.c_2, composer: Any?, changed: Int) =
        androidx.compose.foundation.layout.Row {
            items.forEachIndexed { i, item ->
                androidx.compose.material3.FilterChip(selected = item == selected, onClick = { onSelect.invoke(item) },
                    label = { Text(labels.getOrNull(i)?.toString().orEmpty()) })
            }
        }

    /** A yes/no dialog (RepositoryCallAction 1, written from that call; nothing builds it): [title] and [text], the system's
     *  OK runs [onConfirm], its Cancel and a dismiss run [onDismiss]. */
    @JvmStatic @Composable fun ConfirmDialog(title: String, text: String, onConfirm: nc.a_2, onDismiss: nc.a_2, composer: Any?, changed: Int, default: Int) =
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            confirmButton = { androidx.compose.material3.TextButton({ onConfirm.invoke() }) { Text(androidx.compose.ui.res.stringResource(android.R.string.ok)) } },
            dismissButton = { androidx.compose.material3.TextButton({ onDismiss.invoke() }) { Text(androidx.compose.ui.res.stringResource(android.R.string.cancel)) } },
            title = { Text(title) },
            text = { Text(text) },
        )

    /** DispatchContent kind 0 (a profile and the view model): no line says what the overview shows, so it draws nothing. */
    @JvmStatic fun ProfileOverview(profile: app.fixy.home.data.UserProfile, viewModel: viewmodel.HomeViewModel, composer: Any?, changed: Int) {}
    /** The comment field's label of TaskEditorLambda 3 (the visit's start, end and comment): "Комментарий заказчику" (ComposeActionHandler 14). */
    @JvmField val cachedLambda259 = q2.e_2(ComposeActionHandler(14), true, 259)

    /** HomeScreenContent3's labels: the proposal form's chips and fields (kind 6) as the task screen's glue form words them,
     *  the receipt field (kind 8) as the closing card's amount; the chips' icons, the interval's suffix and the invite
     *  action's label (kind 7) no file gives: they draw nothing. */
    @JvmField val rescheduleChipLabel = q2.e_2({ _: Any?, _: Any? -> Text("Перенос") }, true, 60)
    @JvmField val intervalChipLabel = q2.e_2({ _: Any?, _: Any? -> Text("Интервал") }, true, 61)
    @JvmField val intervalFieldLabel = q2.e_2({ _: Any?, _: Any? -> Text("Новый интервал, дней") }, true, 62)
    @JvmField val commentFieldLabel = q2.e_2({ _: Any?, _: Any? -> Text("Почему (необязательно)") }, true, 63)
    @JvmField val receiptFieldLabel = q2.e_2({ _: Any?, _: Any? -> Text("Сколько заплатили") }, true, 64)
    @JvmField val rescheduleChipIcon = q2.e_2({ _: Any?, _: Any? -> }, true, 65)
    @JvmField val intervalChipIcon = q2.e_2({ _: Any?, _: Any? -> }, true, 66)
    @JvmField val intervalFieldSuffix = q2.e_2({ _: Any?, _: Any? -> }, true, 67)
    @JvmField val actionButtonContent = q2.e_2({ _: Any?, _: Any? -> }, true, 68)

    /** The attached files under a title (HomeScreenContent3 8's "Уже приложено"), in its compiled form: [AttachmentPicker]. */
    @JvmStatic fun attachedFilesList(items: List<*>, existing: List<String>, title: String, onChange: nc.c_2, composer: Any?, changed: Int) =
        AttachmentPicker(items, existing, title) { onChange.invoke(it) }

    /** ScreenContentLambda4's top-bar title: no file gives what it shows, so it draws nothing. */
    @JvmField val cachedLambda180 = q2.e_2({ _: Any?, _: Any? -> }, true, 180)
    /** ScreenContentLambda2's button labels (cases 9, 10, 11, 13, 14): no file gives their texts, so they draw nothing. */
    @JvmField val cachedLambda72 = q2.e_2({ _: Any?, _: Any? -> }, true, 72)
    @JvmField val cachedLambda105 = q2.e_2({ _: Any?, _: Any? -> }, true, 105)
    @JvmField val cachedLambda106 = q2.e_2({ _: Any?, _: Any? -> }, true, 106)
    @JvmField val cachedLambda156 = q2.e_2({ _: Any?, _: Any? -> }, true, 156)
    @JvmField val cachedLambda158 = q2.e_2({ _: Any?, _: Any? -> }, true, 158)
    /** ScreenContentLambda3's button labels and top-bar title: no file gives their texts, so they draw nothing. */
    @JvmField val cachedLambda3 = q2.e_2({ _: Any?, _: Any? -> }, true, 3)
    @JvmField val cachedLambda4 = q2.e_2({ _: Any?, _: Any? -> }, true, 4)
    @JvmField val cachedLambda10 = q2.e_2({ _: Any?, _: Any? -> }, true, 10)
    @JvmField val cachedLambda27 = q2.e_2({ _: Any?, _: Any? -> }, true, 27)
    @JvmField val cachedLambda34 = q2.e_2({ _: Any?, _: Any? -> }, true, 34)
    @JvmField val cachedLambda57 = q2.e_2({ _: Any?, _: Any? -> }, true, 57)
    @JvmField val cachedLambda62 = q2.e_2({ _: Any?, _: Any? -> }, true, 62)
    @JvmField val cachedLambda77 = q2.e_2({ _: Any?, _: Any? -> }, true, 77)
    @JvmField val cachedLambda80 = q2.e_2({ _: Any?, _: Any? -> }, true, 80)
    @JvmField val cachedLambda82 = q2.e_2({ _: Any?, _: Any? -> }, true, 82)
    @JvmField val cachedLambda83 = q2.e_2({ _: Any?, _: Any? -> }, true, 83)
    @JvmField val cachedLambda84 = q2.e_2({ _: Any?, _: Any? -> }, true, 84)
    @JvmField val cachedLambda100 = q2.e_2({ _: Any?, _: Any? -> }, true, 100)
    @JvmField val cachedLambda126 = q2.e_2({ _: Any?, _: Any? -> }, true, 126)
    @JvmField val cachedLambda135 = q2.e_2({ _: Any?, _: Any? -> }, true, 135)
    @JvmField val cachedLambda144 = q2.e_2({ _: Any?, _: Any? -> }, true, 144)

    /** The top bar's sign-out action icon (ad.ScreenContentLambda 7): no file says which icon, so it draws nothing. */
    @JvmField val topBarActionIcon = q2.e_2({ _: Any?, _: Any? -> }, true, 0)
    /** The title of ProfileMenuContent 1's top bar: no file gives its text, so it draws nothing. */
    @JvmField val titleContent = q2.e_2({ _: Any?, _: Any? -> }, true, 0)

    /** A contractor's row in its compiled form (ContractorListContent 0): the name and, when there is one, [hint] below it
     *  (its address and phone); a tap runs [onClick], a long press [onLongClick]. */
    @JvmStatic @Composable fun ContractorRow(name: String, hint: String?, onClick: Any?, onLongClick: Any?, composer: Any?, changed: Int, default: Int) =
        androidx.compose.foundation.layout.Column(Modifier.fillMaxWidth().combinedClickable(onLongClick = { (onLongClick as Function0<*>).invoke() }) {
            (onClick as Function0<*>).invoke()
        }) {
            Text(name)
            if (hint != null) Text(hint)
        }
    /** The profile's card (ProfileActionsContent 0), read from its name: the first commit's card ([ProfileContent]) of the user's public profile. */
    @JvmStatic fun profileCard(nav: o6.x_2, profile: app.fixy.home.data.UserProfile, composer: Any?, changed: Int) =
        ProfileContent(app.fixy.home.data.PublicProfile.of(profile))
    /** HomeContentLambda2's button labels (kinds 0, 1, 3, 6): no file gives their texts, so they draw nothing. */
    @JvmField val profileButtonLabel = q2.e_2({ _: Any?, _: Any? -> }, true, 0)
    @JvmField val launchButtonLabel = q2.e_2({ _: Any?, _: Any? -> }, true, 0)
    @JvmField val submitButtonLabel = q2.e_2({ _: Any?, _: Any? -> }, true, 0)
    @JvmField val documentButtonLabel = q2.e_2({ _: Any?, _: Any? -> }, true, 0)
    /** ComposeLambda 7's attached files under "Уже приложено": [attachedFilesList]. */
    @JvmStatic fun attachmentPicker(items: List<*>, existing: List<String>, title: String, onChange: nc.c_2, composer: Any?, changed: Int) =
        attachedFilesList(items, existing, title, onChange, composer, changed)
    /** ComposeLambda's button and field labels (kinds 9, 11, 17, 19): no file gives their texts, so they draw nothing; kind 12's
     *  step title reads "Новый шаг" (StepActionHandler 1); kind 18's (a finished visit) as the first commit's visitActions words them. */
    @JvmField val profileActionButtonText = q2.e_2({ _: Any?, _: Any? -> }, true, 201)
    @JvmField val titleFieldLabel = q2.e_2({ _: Any?, _: Any? -> }, true, 202)
    @JvmField val numberFieldLabel = q2.e_2({ _: Any?, _: Any? -> }, true, 203)
    @JvmField val noteFieldLabel = q2.e_2({ _: Any?, _: Any? -> }, true, 204)
    @JvmField val formSubmitButtonText = q2.e_2({ _: Any?, _: Any? -> }, true, 205)
    @JvmField val templateFieldLabel = q2.e_2(StepActionHandler(1), true, 206)
    @JvmField val visitSubmitButtonText = q2.e_2({ _: Any?, _: Any? -> }, true, 207)
    @JvmField val visitLaunchButtonText = q2.e_2({ _: Any?, _: Any? -> Text("Подтвердить") }, true, 208)
    @JvmField val visitStateButtonText = q2.e_2({ _: Any?, _: Any? -> Text("Оспорить") }, true, 209)
    @JvmField val noIdButtonText = q2.e_2({ _: Any?, _: Any? -> }, true, 210)
    @JvmField val activeButtonText = q2.e_2({ _: Any?, _: Any? -> }, true, 211)
    @JvmField val defaultButtonText = q2.e_2({ _: Any?, _: Any? -> }, true, 212)
}

/** A spacer placed in a button's row scope (the scope adds nothing to it). */
@Composable
fun Any?.spacer(modifier: androidx.compose.ui.Modifier) = androidx.compose.foundation.layout.Spacer(modifier)
