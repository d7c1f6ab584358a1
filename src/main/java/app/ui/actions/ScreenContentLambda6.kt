/*
 * Lays out a three-tab directory screen. The tab row is bound to a shared int state, a hint line
 * is chosen from the tab and the no-payment flag, and a lazy list gets its items from
 * TaskListContent2 using the three lists. A read-only dropdown field is also provided, with its
 * menu filled by DropdownMenuOptions. State holders arrive star-projected and are cast only where
 * they are passed on.
 */
package app.ui.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ScreenContentLambda6(
    padding: PaddingValues,
    tabState: MutableIntState,
    assignees: List<*>,
    noPaymentMode: MutableState<Boolean>,
    categories: List<*>,
    stores: List<*>,
    editState: MutableState<*>,
    inputState: MutableState<*>,
    dialogState: MutableState<*>,
    deleteState: MutableState<*>,
) {
    // Padding is applied before screenBackground, so the background covers only the area inside
    // the scaffold padding.
    Column(modifier = Modifier.fillMaxSize().padding(padding).screenBackground()) {
        // Tab values map directly to the three indicator positions: 0→0, 1→1, 2→2. Values outside
        // this range are clamped into 0..2.
        TabRow(selectedTabIndex = tabState.intValue.coerceIn(0, 2)) {
            // The tabs receive the same state object, so a tab click writes tabState and
            // recomposes both the indicator and the hint below.
            DirectoryTabs(tabState)
        }
        // Any value other than 0 or 1, including negatives, selects the last hint.
        val hint = when (tabState.intValue) {
            0 -> "\u0418\u043c\u0435\u043d\u0430 \u0438\u0437 \u044d\u0442\u043e\u0433\u043e \u0441\u043f\u0438\u0441\u043a\u0430 \u043f\u0440\u0435\u0434\u043b\u0430\u0433\u0430\u044e\u0442\u0441\u044f \u0432 \u043f\u043e\u043b\u0435 \u00ab\u041a\u043e\u043c\u0443\u00bb \u043f\u0440\u0438 \u0441\u043e\u0437\u0434\u0430\u043d\u0438\u0438 \u0437\u0430\u0434\u0430\u043d\u0438\u044f."
            // Reading noPaymentMode during composition means toggling it recomposes this screen
            // and swaps the tab-1 hint.
            1 -> if (noPaymentMode.value) {
                "\u041a\u0430\u0442\u0435\u0433\u043e\u0440\u0438\u0438 \u0434\u043b\u044f \u0438\u0441\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u0435\u0439 \u0431\u0435\u0437 \u043e\u043f\u043b\u0430\u0442\u044b (\u043d\u0430 \u0437\u0430\u0440\u043f\u043b\u0430\u0442\u0435): \u043f\u043e\u0435\u0437\u0434\u043a\u0438, \u043f\u043e\u0440\u0443\u0447\u0435\u043d\u0438\u044f\u2026"
            } else {
                "\u041a\u0430\u0442\u0435\u0433\u043e\u0440\u0438\u0438 \u0434\u043b\u044f \u0437\u0430\u0434\u0430\u043d\u0438\u0439: \u0444\u0438\u043b\u044c\u0442\u0440\u044b, \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u043a\u0430, \u0441\u0430\u0434\u2026"
            }
            else -> "\u041c\u0430\u0433\u0430\u0437\u0438\u043d\u044b \u0438 \u0430\u0434\u0440\u0435\u0441\u0430 \u00ab\u0433\u0434\u0435 \u043a\u0443\u043f\u0438\u0442\u044c\u00bb \u2014 \u0434\u043b\u044f \u0437\u0430\u043a\u0443\u043f\u043a\u0438 \u043c\u0430\u0442\u0435\u0440\u0438\u0430\u043b\u043e\u0432."
        }
        // TaskListContent2 returns a LazyListScope lambda that is invoked on this scope. The casts
        // from star projections are unchecked generic casts, so no element or state type is
        // verified at runtime.
        LazyColumn(
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // All three lists are passed every time, and TaskListContent2 decides from tabState
            // which one to show.
            TaskListContent2(assignees as List<Any>, categories as List<Any>, stores as List<Any>, hint, tabState, editState as MutableState<Any?>,
                inputState as MutableState<Any?>, noPaymentMode as MutableState<Any?>, dialogState as MutableState<Any?>, deleteState as MutableState<Any?>).invoke(this)
        }
    }
}

/**
 * Must be called inside an ExposedDropdownMenuBox, since both the anchor modifier and the menu
 * come from that scope.
 */
@Composable
fun ExposedDropdownMenuBoxScope.DropdownMenuBoxContent(
    value: String,
    label: String,
    expanded: MutableState<Boolean>,
    options: ArrayList<*>,
    selectedOptions: List<*>,
    onSelect: (Any?) -> Unit,
    onEdit: (Any?) -> Unit,
    onDelete: (Any?) -> Unit,
    dialogState: MutableState<*>,
) {
    // The empty onValueChange and readOnly make the field display-only, and the PrimaryNotEditable
    // anchor makes tapping it open the menu instead of a keyboard.
    AppTextField(
        value = value,
        onValueChange = {},
        modifier = Modifier.fillMaxWidth().menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable),
        readOnly = true,
        label = { Text(label) },
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) }
    )
    // Dismissing the menu, for example by tapping outside, clears expanded, which also flips the
    // trailing icon back.
    ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false }
    ) {
        // The expanded state is passed down as well, so the option rows can close the menu
        // themselves.
        DropdownMenuOptions(options, selectedOptions, onSelect, onEdit, expanded, onDelete, dialogState)
    }
}
