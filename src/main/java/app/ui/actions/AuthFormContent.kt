/*
 * Builds the Compose UI for onboarding: the contents of a suggestion dropdown, a text field with a
 * filtered suggestion menu, and a screen that switches between choosing a role and filling in a
 * role-specific form. None of these functions owns its state. The caller passes in MutableState
 * and State holders, and the click and change handlers are action objects built around those same
 * holders. OnboardingContent reads role on every recomposition. A null role shows the choice
 * buttons, OWNER shows the owner form, and any other value shows the executor form, where submit
 * and back actions receive the view model.
 */
package app.ui.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import viewmodel.OnboardingViewModel

// Content of the suggestion dropdown: known items, plain names, then an entry for custom input.
@Composable
internal fun ColumnScope.SuggestionMenuItems(
    items: List<Any?>,
    names: List<String>,
    onSelectItem: (Any?) -> Unit,
    itemLabel: (Any?) -> String,
    expanded: MutableState<Boolean>,
    onSelectName: (String) -> Unit,
    customInputShown: MutableState<Boolean>,
) {
    // Each item is rendered through the caller's itemLabel, but the raw item object goes to
    // SelectItemAction along with expanded, so onSelectItem can receive the original value rather
    // than its label.
    for (item in items) {
        DropdownMenuItem(
            text = { Text(itemLabel(item)) },
            onClick = SelectItemAction(onSelectItem, item, expanded, 1),
        )
    }
    // Names are listed after all items, in list order, and nothing removes duplicates, so a name
    // equal to an item's label appears twice.
    for (name in names) {
        DropdownMenuItem(
            text = { Text(name) },
            onClick = SelectNameAction(onSelectName, name, expanded, 0),
        )
    }
    // The divider and custom entry are emitted even when both lists are empty, so the menu always
    // contains at least this entry.
    HorizontalDivider()
    // This is the only handler in the file that receives customInputShown; it is passed together
    // with expanded to CloseMenuAction.
    DropdownMenuItem(
        text = DropdownContents.customEntry,
        onClick = CloseMenuAction(4, expanded, customInputShown),
    )
}

/**
 * Draws a text field that anchors an exposed dropdown and lists filteredOptions beneath it.
 * options only decides whether the arrow icon is drawn, while filteredOptions decides what the
 * menu shows, so the caller must compute the filter itself. Typing goes through TextChangeAction,
 * which wraps onValueChange together with expanded. Picking an option calls onValueChange directly
 * with the option text and then sets expanded to false, so the value is updated before the menu
 * closes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.SuggestionTextField(
    options: List<String>,
    value: String,
    onValueChange: (String) -> Unit,
    filteredOptions: List<String>,
    expanded: MutableState<Boolean>,
    label: String,
    placeholder: String,
) {
    // An empty options list gives no trailing icon, even though the menu can still open if
    // filteredOptions is non-empty.
    val trailingIcon: (@Composable () -> Unit)? = if (options.isNotEmpty()) {
        { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) }
    } else {
        null
    }
    // The menuAnchor with PrimaryEditable ties this field to the ExposedDropdownMenu below it, so
    // the menu is positioned under the field while the field stays editable.
    AppTextField(
        value = value,
        onValueChange = TextChangeAction(onValueChange, expanded, 2),
        modifier = Modifier.fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryEditable),
        label = { Text(label) },
        placeholder = { Text(placeholder) },
        trailingIcon = trailingIcon,
    )
    // Both conditions must hold. If expanded is true but the filter yields nothing, the menu is
    // hidden while expanded stays true, so it reappears as soon as the typed text produces a
    // match.
    ExposedDropdownMenu(
        expanded = expanded.value && filteredOptions.isNotEmpty(),
        onDismissRequest = StateUpdateAction3(expanded, 15),
    ) {
        // Options appear in the order the caller's filtered list gives them.
        for (option in filteredOptions) {
            DropdownMenuItem(
                text = { Text(option) },
                onClick = {
                    onValueChange(option)
                    expanded.value = false
                },
            )
        }
    }
}

// Role choice first, then the name (and invite code) form for the chosen role.
@Composable
internal fun OnboardingContent(
    padding: PaddingValues,
    viewModel: OnboardingViewModel,
    role: MutableState<Role?>,
    name: MutableState<String>,
    error: State<String?>,
    invitePrefilled: State<Boolean>,
    ownerInviteCode: MutableState<String>,
    inviteCode: MutableState<String>,
) {
    // The modifier order matters: scaffold padding is applied first, then keyboard insets, then
    // scrolling, so the scroll viewport excludes both and the form stays reachable when the
    // keyboard covers a short screen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .imePadding()
            .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.TopCenter,
    ) {
        // Width is capped at 420dp and centred by the Box's TopCenter alignment. On narrower
        // screens the column takes the full width less 24dp on each side. Children are separated
        // by 16dp, and the Spacers add to that gap.
        Column(
            modifier = Modifier
                .widthIn(max = 420.dp)
                .fillMaxWidth()
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Three-way branch on role: null shows the role choice, OWNER shows the owner form,
            // and every other value falls to the executor form.
            if (role.value == null) {
                // Adds to the 16dp arrangement gap, giving 40dp above the heading.
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = "\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0432\u0430\u0448\u0443 \u0440\u043e\u043b\u044c",
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineSmall,
                )
                Text(
                    text = "\u042d\u0442\u043e \u043c\u043e\u0436\u043d\u043e \u0432\u044b\u0431\u0440\u0430\u0442\u044c \u0442\u043e\u043b\u044c\u043a\u043e \u043e\u0434\u0438\u043d \u0440\u0430\u0437",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Both role buttons hand the same role holder to StateUpdateAction3, differing
                // only in the number, 18 here and 19 below; no role value is assigned directly in
                // this file.
                OutlinedButton(
                    onClick = StateUpdateAction3(role, 18),
                    modifier = Modifier.fillMaxWidth(),
                    content = OnboardingContents.ownerRoleButton,
                )
                OutlinedButton(
                    onClick = StateUpdateAction3(role, 19),
                    modifier = Modifier.fillMaxWidth(),
                    content = OnboardingContents.executorRoleButton,
                )
            } else if (role.value == Role.OWNER) {
                Text(
                    text = "\u041a\u0430\u043a \u0432\u0430\u0441 \u0437\u043e\u0432\u0443\u0442?",
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineSmall,
                )
                // Each field's TextStateSetter gets its own holder and number: 4 for the owner
                // name, 5 for the owner code, 2 for the executor name and 3 for the executor code.
                AppTextField(
                    value = name.value,
                    onValueChange = TextStateSetter(name, 4),
                    modifier = Modifier.fillMaxWidth(),
                    label = OnboardingContents.ownerNameLabel,
                    singleLine = true,
                )
                // In the owner form the error banner sits right under the name field. orEmpty only
                // satisfies the nullable type after the null check.
                if (error.value != null) {
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = MaterialTheme.shapes.small,
                        color = MaterialTheme.colorScheme.errorContainer,
                    ) {
                        Text(text = error.value.orEmpty(), modifier = Modifier.padding(12.dp))
                    }
                }
                // The hint depends only on invitePrefilled; the code field below stays editable
                // either way.
                if (invitePrefilled.value) {
                    Text(
                        text = "\u041a\u043e\u0434 \u0438\u0437 \u043f\u0440\u0438\u0433\u043b\u0430\u0448\u0435\u043d\u0438\u044f \u043f\u043e\u0434\u0441\u0442\u0430\u0432\u043b\u0435\u043d \u2014 \u043f\u0440\u043e\u0441\u0442\u043e \u043f\u0440\u043e\u0434\u043e\u043b\u0436\u0430\u0439\u0442\u0435.",
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                AppTextField(
                    value = ownerInviteCode.value,
                    onValueChange = TextStateSetter(ownerInviteCode, 5),
                    modifier = Modifier.fillMaxWidth(),
                    label = OnboardingContents.ownerInviteCodeLabel,
                    singleLine = true,
                )
                // Only the name is required here: a blank owner invite code still allows
                // submitting. A whitespace-only name such as "  " keeps the button disabled
                // because isNotBlank is false.
                Button(
                    onClick = SubmitProfileAction(viewModel, name, ownerInviteCode, 1),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = name.value.isNotBlank(),
                    content = OnboardingContents.ownerSubmitButton,
                )
                // Back gets both the view model and the role holder, with 0 for the owner form and
                // 1 for the executor form.
                TextButton(
                    onClick = BackAction(viewModel, role, 0),
                    content = OnboardingContents.ownerBackButton,
                )
            } else {
                // Reached for any non-null role other than OWNER.
                Text(
                    text = "\u041a\u0430\u043a \u0432\u0430\u0441 \u0437\u043e\u0432\u0443\u0442?",
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineSmall,
                )
                Text(
                    text = "\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u0438\u043c\u044f \u0442\u0430\u043a \u0436\u0435, \u043a\u0430\u043a \u0435\u0433\u043e \u043f\u0438\u0448\u0435\u0442 \u0437\u0430\u043a\u0430\u0437\u0447\u0438\u043a \u0432 \u0437\u0430\u0434\u0430\u0447\u0430\u0445.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
                AppTextField(
                    value = name.value,
                    onValueChange = TextStateSetter(name, 2),
                    modifier = Modifier.fillMaxWidth(),
                    label = OnboardingContents.executorNameLabel,
                    singleLine = true,
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = "\u041a\u043e\u0434-\u043f\u0440\u0438\u0433\u043b\u0430\u0448\u0435\u043d\u0438\u0435",
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium,
                )
                Text(
                    text = "\u041a\u043e\u0434 \u0438\u0437 \u043f\u0438\u0441\u044c\u043c\u0430-\u043f\u0440\u0438\u0433\u043b\u0430\u0448\u0435\u043d\u0438\u044f \u0438\u043b\u0438 \u043e\u0442 \u0437\u0430\u043a\u0430\u0437\u0447\u0438\u043a\u0430 (6 \u0441\u0438\u043c\u0432\u043e\u043b\u043e\u0432)",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall,
                )
                // This field edits inviteCode, a separate parameter from ownerInviteCode, so each
                // form reads and writes its own holder.
                AppTextField(
                    value = inviteCode.value,
                    onValueChange = TextStateSetter(inviteCode, 3),
                    modifier = Modifier.fillMaxWidth(),
                    label = OnboardingContents.inviteCodeLabel,
                    singleLine = true,
                )
                // Unlike the owner form, the error banner here comes after both fields, just above
                // submit.
                if (error.value != null) {
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = MaterialTheme.shapes.small,
                        color = MaterialTheme.colorScheme.errorContainer,
                    ) {
                        Text(text = error.value.orEmpty(), modifier = Modifier.padding(12.dp))
                    }
                }
                // Both fields must be non-blank. For example, name "Ann" with an empty code leaves
                // the button disabled, and typing one code character enables it.
                Button(
                    onClick = SubmitProfileAction(viewModel, name, inviteCode, 2),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = name.value.isNotBlank() && inviteCode.value.isNotBlank(),
                    content = OnboardingContents.executorSubmitButton,
                )
                // Uses the same BackAction as the owner form, but with the number 1.
                TextButton(
                    onClick = BackAction(viewModel, role, 1),
                    content = OnboardingContents.executorBackButton,
                )
            }
        }
    }
}
