/*
 * Builds the worker's form for proposing a task: a scaffold whose top bar shows a label, the
 * budget chip row, then the shared task form, fed by a set of remembered states. Homes stream in
 * from the sync repository, and categories are collected for whichever home is current. The chosen
 * category is kept valid against that home's list.
 */
package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fixy.home.data.Home
import app.fixy.home.data.UserProfile
import repository.RepositoryProvider
import standin.Slots

/**
 * The worker's propose form (route "propose", ClickAction 20), "Предложить заказчику" (OptionContent 20): the budget
 * chips, then TaskFormContent2 over the worker's homes, in the active home first, with the home's first category chosen.
 */
@Composable
fun ProposeTaskScreen(nav: o6.x_2, profile: UserProfile) {
    val sync = RepositoryProvider.syncRepository()
    // Each call remembers its own mutable state, so these calls must keep the same order on every
    // recomposition.
    @Composable fun <T> state(initial: T) = remember { mutableStateOf(initial) } as g2.a1_2
    val title = state(""); val homes = state(emptyList<Home>()); val selectedHome = state<String?>(null); val categoryId = state("")
    val dueAt = state<Long?>(null); val notes = state(""); val price = state<String?>(null); val saving = state(false)
    // Keyed on Unit, so collection starts once and keeps the homes list current for as long as the
    // screen is composed.
    LaunchedEffect(Unit) { sync.observeHomes().collect { homes.value = it } }
    val all = homes.value as List<Home>
    // The selected home wins, then the repository's home id, then the first home. For example,
    // with nothing selected and a homeId that matches no home, the first home is used. An empty
    // list gives null.
    val home = all.firstOrNull { it.id == (selectedHome.value ?: sync.homeId) } ?: all.firstOrNull()
    // Keyed on the home id, so a new category flow is made only when the home changes. A null home
    // asks for the empty id.
    val categories = remember(home?.id) { sync.categoriesFlowForHome(home?.id ?: "") }.collectAsState(emptyList()).value
    // This resets a stale choice. For example, with categoryId "" and categories [c1, c2], it
    // becomes c1. An empty list makes it "".
    LaunchedEffect(categories) { if (categories.none { it.id == categoryId.value }) categoryId.value = categories.firstOrNull()?.id ?: "" }
    val scope = ad.g0_2.of(rememberCoroutineScope())
    // The budget chips (BudgetOptionsRow; "Нет" clears it) give the form's price line.
    val budget = remember { mutableStateOf(0) }
    Scaffold(topBar = { TopAppBar(title = { Slots.call(OptionContent(20)) }) }) { padding ->
        Column(Modifier.padding(padding)) {
            // Chip 0 means no budget, so price becomes null. Chip 1500 gives price "1500 ₽".
            BudgetOptionsRow(budget.value) { budget.value = it; price.value = if (it == 0) null else "$it ₽" }
            TaskFormContent2(home, categories, scope, profile, nav, title, homes, selectedHome, categoryId, dueAt, notes, price, saving)
                .invoke(PaddingValues(0.dp), currentComposer, 0)
        }
    }
}
