package app.ui.actions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text

/** Composable content shared by the compiled screens (button labels, field labels, icons) and route builders. */
object AppRoutes {
    private fun label(key: Int, text: String) = q2.e_2({ _: Any?, _: Any? -> Text(text) }, true, key)

    /** The back arrow of the edit toggle in the top bar. */
    @JvmField val toggleButtonContent = q2.e_2({ _: Any?, _: Any? -> Icon(Icons.AutoMirrored.Filled.ArrowBack, "Назад") }, true, 1)
    @JvmField val labelRoute = label(2, "Код приглашения")
    @JvmField val SAVE_PROFILE = label(3, "Сохранить")
    @JvmField val VEHICLE_SAVE = label(4, "Сохранить")
    /** The title of the amount dialog (HomeComposables.showHomeDialog): the worker's own expense. */
    @JvmField val homeDialogTitle: @androidx.compose.runtime.Composable () -> Unit = { Text("Потратил свои") }

    /** A vehicle's detail screen. */
    @JvmStatic fun vehiclePassport(vehicleId: String): String = "vehicles/details?id=" + StringUtils.encode(vehicleId)

    /** The three icons of a selected passport item's top bar (TopBarActions 0); the icons are chosen here. */
    @JvmField val passportLeadingIcon = q2.e_2({ _: Any?, _: Any? -> Icon(Icons.Filled.Share, "Поделиться") }, true, 5)
    @JvmField val passportEditIcon = q2.e_2({ _: Any?, _: Any? -> Icon(Icons.Filled.Edit, "Изменить") }, true, 6)
    @JvmField val passportTrailingIcon = q2.e_2({ _: Any?, _: Any? -> Icon(Icons.Filled.Delete, "Удалить") }, true, 7)
    /** The add-deadline button's icon and "Добавить срок" (HomeSectionLambda2 0): the compiled ScreenContentRenderer 12. */
    @JvmField val deadlineButtonLabel = q2.e_2(ScreenContentRenderer(12), true, 12)
    /** The feedback type chips of ReminderSectionLambda 0: types 1 and 2 of showProfileDialog ("Просьба", "Замечание", "Ошибка"). */
    @JvmField val optionOneLabel = label(5, "Замечание")
    @JvmField val optionTwoLabel = label(6, "Ошибка")
    /** The chat list's lines (HomeScreenContent2): no chats, the task chats' header, no task chats. */
    @JvmField val emptyChatsItem = q2.e_2({ _: Any?, _: Any? -> Text("Чатов пока нет") }, true, 40)
    @JvmField val taskThreadsHeader = q2.e_2({ _: Any?, _: Any? -> Text("Чаты заказов") }, true, 41)
    @JvmField val emptyTaskThreadsItem = q2.e_2({ _: Any?, _: Any? -> Text("Чатов заказов пока нет") }, true, 42)

    /** A passport device's detail screen from the archive or the passport list, in vehiclePassport's form. */
    @JvmStatic fun PassportDetail(itemId: String, fromArchive: Boolean): String =
        "passport/details?id=" + StringUtils.encode(itemId) + "&archive=" + fromArchive

    /** The title slot of ScreenRouter 2's top bar: no file gives what it shows, so it draws nothing. */
    @JvmField val content = q2.e_2({ _: Any?, _: Any? -> }, true, 43)
    /** ScreenContent kind 1's two floating buttons' contents: nothing builds that kind and no line gives them, so they show nothing. */
    @JvmField val primaryActionContent = q2.e_2({ _: Any?, _: Any? -> }, true, 14)
    @JvmField val secondaryActionContent = q2.e_2({ _: Any?, _: Any? -> }, true, 15)

    /** ContentLambda's button labels (kinds 0 to 7): no file gives their texts, so they draw nothing. */
    @JvmField val buttonLabel = q2.e_2({ _: Any?, _: Any? -> }, true, 0)
    @JvmField val toggleLabel = q2.e_2({ _: Any?, _: Any? -> }, true, 1)
    @JvmField val retryLabel = q2.e_2({ _: Any?, _: Any? -> }, true, 2)
    @JvmField val cancelLabel = q2.e_2({ _: Any?, _: Any? -> }, true, 3)
    @JvmField val primaryLabel = q2.e_2({ _: Any?, _: Any? -> }, true, 4)
    @JvmField val submitLabel = q2.e_2({ _: Any?, _: Any? -> }, true, 5)
    @JvmField val backLabel = q2.e_2({ _: Any?, _: Any? -> }, true, 6)
    @JvmField val searchLabel = q2.e_2({ _: Any?, _: Any? -> }, true, 7)
    /** SheetLambda 0's confirm label: the selected passport item's delete, "Удалить" as HomeComposables' "Удалить предмет?" dialog shows it. */
    @JvmField val sheetTitle = q2.e_2({ _: Any?, _: Any? -> Text("Удалить") }, true, 0)

    /** ProfileSectionLambda3's button while its editing flag is up (it closes the dialog): no file gives its label, so it draws nothing. */
    @JvmField val savingButtonContent = q2.e_2({ _: Any?, _: Any? -> }, true, 8)
    /** ReceiptCardLambda's field texts, in the order it reads them (ScreenContentRenderer 21 to 25: the hourly amount's hint, the
     * mileage field of a car's task with its hint, what was done with its example), and its two buttons' labels: a photo and a
     * file ("Фото", "Файл": DialogButtonContent 21 and 22). */
    @JvmField val commentFieldLabel = q2.e_2(ScreenContentRenderer(22), true, 9)
    @JvmField val amountFieldSupport = q2.e_2(ScreenContentRenderer(21), true, 10)
    @JvmField val commentFieldSupport = q2.e_2(ScreenContentRenderer(23), true, 11)
    @JvmField val footerFieldLabel = q2.e_2(ScreenContentRenderer(24), true, 12)
    @JvmField val footerFieldPlaceholder = q2.e_2(ScreenContentRenderer(25), true, 13)
    @JvmField val firstActionLabel = q2.e_2(DialogButtonContent(21), true, 14)
    @JvmField val secondActionLabel = q2.e_2(DialogButtonContent(22), true, 15)

    /** HomeScreenContent3's button labels and the expense form's fields (kinds 1 to 5), the text from each name (the
     *  expense form's as MoneyDialogs shows them); the note's placeholder no file gives: it draws nothing. */
    @JvmField val saveButtonContent = label(50, "Сохранить")
    @JvmField val confirmButtonContent = label(51, "Подтвердить")
    @JvmField val applyButtonContent = label(52, "Применить")
    @JvmField val amountFieldLabel = label(53, "Сумма, ₽")
    @JvmField val noteFieldLabel = label(54, "На что")
    @JvmField val notePlaceholder = q2.e_2({ _: Any?, _: Any? -> }, true, 55)
    /** ScreenLambda4's button labels and field labels/placeholders: no file gives their texts, so they draw nothing. */
    @JvmField val buttonText2 = q2.e_2({ _: Any?, _: Any? -> }, true, 60)
    @JvmField val buttonText4 = q2.e_2({ _: Any?, _: Any? -> }, true, 61)
    @JvmField val buttonText5 = q2.e_2({ _: Any?, _: Any? -> }, true, 62)
    @JvmField val buttonText6 = q2.e_2({ _: Any?, _: Any? -> }, true, 63)
    @JvmField val buttonText7 = q2.e_2({ _: Any?, _: Any? -> }, true, 64)
    @JvmField val buttonText8 = q2.e_2({ _: Any?, _: Any? -> }, true, 65)
    @JvmField val buttonText9 = q2.e_2({ _: Any?, _: Any? -> }, true, 66)
    @JvmField val buttonText10 = q2.e_2({ _: Any?, _: Any? -> }, true, 67)
    @JvmField val buttonText15 = q2.e_2({ _: Any?, _: Any? -> }, true, 68)
    @JvmField val buttonText21 = q2.e_2({ _: Any?, _: Any? -> }, true, 69)
    @JvmField val buttonText22 = q2.e_2({ _: Any?, _: Any? -> }, true, 70)
    /** The reset dialog's e-mail field (ScreenLambda4 3): "Email" (ad.TwoArgLambda 10). */
    @JvmField val emailLabel = q2.e_2(ad.TwoArgLambda(10), true, 71)
    @JvmField val codeLabel = q2.e_2({ _: Any?, _: Any? -> }, true, 72)
    @JvmField val fieldPlaceholder = q2.e_2({ _: Any?, _: Any? -> }, true, 73)
    @JvmField val inputLabel = q2.e_2({ _: Any?, _: Any? -> }, true, 74)
    @JvmField val inputPlaceholder = q2.e_2({ _: Any?, _: Any? -> }, true, 75)
    @JvmField val primaryActionText = q2.e_2({ _: Any?, _: Any? -> }, true, 76)
    @JvmField val secondaryActionText = q2.e_2({ _: Any?, _: Any? -> }, true, 77)
    @JvmField val actionText = q2.e_2({ _: Any?, _: Any? -> }, true, 78)
    /** The home name field of "Стать и заказчиком" (ScreenLambda4 23): "Название дома или объекта", "Мой дом"
     *  (ScreenActionHandler 19, 20, beside that dialog's title 18). */
    @JvmField val formLabel = q2.e_2(ScreenActionHandler(19), true, 79)
    @JvmField val formPlaceholder = q2.e_2(ScreenActionHandler(20), true, 80)

    /** ScreenContentLambda3's button labels and top-bar titles: no file gives their texts, so they draw nothing. */
    @JvmField val routeP = q2.e_2({ _: Any?, _: Any? -> }, true, 90)
    @JvmField val routeZ = q2.e_2({ _: Any?, _: Any? -> }, true, 91)
    @JvmField val routeA0 = q2.e_2({ _: Any?, _: Any? -> }, true, 92)
    @JvmField val routeN0 = q2.e_2({ _: Any?, _: Any? -> }, true, 93)
    @JvmField val routeO1 = q2.e_2({ _: Any?, _: Any? -> }, true, 94)
    @JvmField val routeR1 = q2.e_2({ _: Any?, _: Any? -> }, true, 95)
    @JvmField val routeS1 = q2.e_2({ _: Any?, _: Any? -> }, true, 96)
    @JvmField val routeM1 = q2.e_2({ _: Any?, _: Any? -> }, true, 97)
    @JvmField val routeI1 = q2.e_2({ _: Any?, _: Any? -> }, true, 98)
    @JvmField val routeK2 = q2.e_2({ _: Any?, _: Any? -> }, true, 99)
    @JvmField val routeG2 = q2.e_2({ _: Any?, _: Any? -> }, true, 100)
    @JvmField val routeE3 = q2.e_2({ _: Any?, _: Any? -> }, true, 101)
    @JvmField val routeH3 = q2.e_2({ _: Any?, _: Any? -> }, true, 102)
    /** The catalog name editor's save button (ScreenLambda5 0, ProfileSaveAction with a NameEdit): "Сохранить", the
     *  same label as [SAVE_PROFILE]. */
    @JvmField val saveLabel = SAVE_PROFILE

    /** The opened invite link's dialog (ProfileSectionLambda 1): its dismiss button, which clears the pending code
     *  (LazyFactory 11, the dialog's dismiss), and its text, "Подключиться по этому приглашению?" (ad.TwoArgLambda 5). */
    @JvmField val titleRoute = q2.e_2({ _: Any?, _: Any? ->
        androidx.compose.material3.TextButton(onClick = { app.core.LazyFactory(11).invoke() }) { androidx.compose.material3.Text("Отмена") }
    }, true, 0)
    @JvmField val backRoute = q2.e_2(ad.TwoArgLambda(5), true, 0)

    /** ComposeLambda's slots: kind 1's chat button label, kind 0's trailing icon, kind 3's viewer action icon: no file gives
     *  what they show, so they draw nothing; kind 3's close button shows the close icon ([a.a_2.o]). */
    @JvmField val chatActionButtonText = q2.e_2({ _: Any?, _: Any? -> }, true, 44)
    @JvmField val trailingIconContent = q2.e_2({ _: Any?, _: Any? -> }, true, 45)
    @JvmField val viewerActionIcon = q2.e_2({ _: Any?, _: Any? -> }, true, 46)
    @JvmField val viewerCloseIcon = q2.e_2({ _: Any?, _: Any? -> Icon(a.a_2.o(), "Закрыть") }, true, 47)
}

/**
 * The outlined text field in its compiled form (value, onValueChange, modifier, enabled, readOnly, text style, label,
 * placeholder, leading and trailing icons, suffix, supporting text, keyboard options and actions, single line, max
 * and min lines, interaction source, composer, changed flags, defaults mask), under the names the screens call it by.
 */
object PassportScaffold {
    @JvmStatic fun textField(value: Any?, onValueChange: Any?, modifier: Any?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
                             label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, suffix: Any?, supportingText: Any?,
                             keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
                             interactionSource: Any?, composer: Any?, changed: Int, changed1: Int, default: Int) =
        standin.Widgets.textField(value, onValueChange, if (default and 4 != 0) null else modifier,
            if (default and 8 != 0) true else enabled, if (default and 16 != 0) false else readOnly,
            label, placeholder, leadingIcon, trailingIcon)

    @JvmStatic fun inputField(value: Any?, onValueChange: Any?, modifier: Any?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
                              label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, suffix: Any?, supportingText: Any?,
                              keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
                              interactionSource: Any?, composer: Any?, changed: Int, changed1: Int, default: Int) =
        textField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
            suffix, supportingText, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource,
            composer, changed, changed1, default)

    /** The pickers' read-only field (ComposeDropdownLambda 1, 2, 3): [textField]. */
    @JvmStatic fun TextField(value: Any?, onValueChange: Any?, modifier: Any?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
                             label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, suffix: Any?, supportingText: Any?,
                             keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
                             interactionSource: Any?, composer: Any?, changed: Int, changed1: Int, default: Int) =
        textField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
            suffix, supportingText, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource,
            composer, changed, changed1, default)

    /** A one-choice row in its compiled form (SelectableSectionContent): the options, the chosen index, the callback
     * with the tapped index. */
    @androidx.compose.runtime.Composable @JvmStatic fun selectableSection(options: List<*>, selected: Int, onSelect: (Any?) -> Any?, modifier: w2.q_2?, icons: List<*>?,
                                     composer: Any?, changed: Int, default: Int) = androidx.compose.foundation.layout.Row {
        options.forEachIndexed { i, option ->
            androidx.compose.material3.TextButton({ onSelect(i) }) { Text((if (i == selected) "✓ " else "") + option) }
        }
    }

    /** The field's inner padding beside an absent icon slot, in dp (ActionFormContent, the field's decoration). */
    @JvmField val defaultPadding = 16f

    /** The field's container colour (ActionFormContent): the theme's surface. */
    @androidx.compose.runtime.Composable @JvmStatic fun backgroundColor(composer: Any?): Long = androidx.compose.material3.MaterialTheme.colorScheme.surface.value.toLong()

    /** The alert dialog in its compiled form (ProfileScreenContent 1's restart: dismiss, confirm button, modifier, dismiss
     * button, title, text, properties): [AppAlertDialog]; the engine's dialog takes no properties. */
    @JvmStatic fun scaffold(onDismiss: () -> Any?, confirmButton: Any?, modifier: w2.q_2?, dismissButton: Any?, title: Any?,
                            text: Any?, properties: x4.t_2?, composer: Any?, changed: Int, default: Int) =
        AppAlertDialog({ onDismiss() }, slot(confirmButton), modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier,
            slot(dismissButton), null, slot(title), slot(text))

    /** A slot of the compiled forms: a q2.e_2 is called as it is (Kotlin's cast to a two-argument function type reads its
     *  arity as 0 and throws). */
    @Suppress("UNCHECKED_CAST")
    private fun slot(content: Any?): (@androidx.compose.runtime.Composable () -> Unit)? =
        (content as? q2.e_2 ?: content as ((Any?, Any?) -> Any?)?)?.let { { it(androidx.compose.runtime.currentComposer, 0); Unit } }

    /** The passport item's editor in its compiled form (ScreenContentLambda2 4: the item, the homes, their labels, the
     *  modifier, the done callback): [HomeComposables.EditPassportItem]. */
    @JvmStatic fun PassportItemCard(item: app.fixy.home.data.PassportItem, homes: List<*>, labels: List<*>, modifier: w2.q_2?,
                                    onDone: nc.c_2, composer: Any?, changed: Int) =
        HomeComposables.EditPassportItem(item, homes.filterIsInstance<app.fixy.home.data.Home>(), labels.map { it.toString() },
            modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier) { onDone.invoke(it) }

    /** [inputField] under the name TaskEditorLambda 3 calls. */
    @JvmStatic fun InputField(value: Any?, onValueChange: Any?, modifier: Any?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
                              label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, suffix: Any?, supportingText: Any?,
                              keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
                              interactionSource: Any?, composer: Any?, changed: Int, changed1: Int, default: Int) =
        inputField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
            suffix, supportingText, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource,
            composer, changed, changed1, default)

    /** OutlinedTextField in the compiled form EditableField (HomeComposables.16's) calls (value, change, modifier, enabled,
     * readOnly, text style, label, placeholder, leading and trailing icons, prefix, suffix, keyboard options and actions,
     * singleLine, minLines, maxLines, interaction source); bit 3 of [default] leaves enabled at its default (true). */
    @androidx.compose.runtime.Composable @JvmStatic fun inputScaffold(value: String, onValueChange: (String) -> Unit, modifier: Any?, enabled: Boolean, readOnly: Boolean,
                                 textStyle: Any?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?,
                                 suffix: Any?, keyboardOptions: androidx.compose.foundation.text.KeyboardOptions, keyboardActions: Any?,
                                 singleLine: Boolean, minLines: Int, maxLines: Int, interactionSource: Any?, composer: Any?, changed: Int,
                                 changed1: Int, default: Int) =
        androidx.compose.material3.OutlinedTextField(value, onValueChange, modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier,
            enabled = default and 8 != 0 || enabled, readOnly = readOnly, label = slot(label), placeholder = slot(placeholder),
            keyboardOptions = keyboardOptions, singleLine = singleLine, maxLines = maxLines)
}
