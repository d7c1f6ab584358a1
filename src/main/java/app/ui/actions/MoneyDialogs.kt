package app.ui.actions

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.fixy.home.data.TeamMember
import app.fixy.home.data.UserProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The owner's money dialogs on a worker's row of the team screen, around the first commit's bodies and buttons:
// ScreenLambda 7 / AmountSection 0 (salary) and ScreenLambda 5 / AmountSection 1 (gift). No file of the
// first commit holds the dialogs themselves; their titles are chosen here.

/**
 * The salary of the worker in [salaryFor] (uid to name): the amount of one payout and the pay days; "Сохранить"
 * hands them to [OwnerNameDialogState] (setupSalary, then the team read again), "Без зарплаты" saves none.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SalaryDialog(scope: CoroutineScope, me: UserProfile, member: TeamMember, salaryFor: MutableState<Map<String, String>?>,
                 members: MutableState<List<TeamMember>>, unpaidUids: MutableState<*>, summary: MutableState<Any>) {
    val amount = remember(member.uid) { mutableStateOf<Any?>(member.salaryAmount?.let { CurrencyFormatter.formatAmount(it) } ?: "") }
    val days = remember(member.uid) { mutableStateOf<Any?>(member.salaryDays.toSet()) }
    val save = OwnerNameDialogState(scope, salaryFor, me.uid, member.uid, member.alias ?: member.displayName, true, me, members,
        unpaidUids as MutableState<List<Any>>, summary)
    PassportScaffold(
        onDismissRequest = { salaryFor.value = null },
        confirmButton = {
            val value = (amount.value as String).replace(',', '.').toDoubleOrNull()
            AmountSection(0, days as g2.a1_2, value, q2.e_2(save, true, 0)).invoke(currentComposer, 0)
        },
        dismissButton = { TextButton(onClick = { save(0.0, emptyList()) }) { ActionButtonContent2(20).invoke(this, currentComposer, 0) } },
        title = { Text("Зарплата: " + (member.alias ?: member.displayName)) },
        text = { ScreenLambda(7, amount, days).invoke(currentComposer, 0) },
    )
}

/** A gift to [member]: "Сумма, ₽" and a word; "Подарить" gives it (GiveGiftCoroutine → giveGift, a tip debt). */
@Suppress("UNCHECKED_CAST")
@Composable
fun GiftDialog(scope: CoroutineScope, me: UserProfile, member: TeamMember, onClose: () -> Unit) {
    val amount = remember(member.uid) { mutableStateOf<Any?>("") }
    val note = remember(member.uid) { mutableStateOf<Any?>("") }
    val give = { value: Double, _: Any? ->
        onClose()
        scope.launch { GiveGiftCoroutine(me, member.alias ?: member.displayName, value, note as MutableState<String>).invoke(this) }
    }
    PassportScaffold(
        onDismissRequest = onClose,
        confirmButton = {
            AmountSection(1, note as g2.a1_2, (amount.value as String).toDoubleOrNull(), q2.e_2(give, true, 0)).invoke(currentComposer, 0)
        },
        dismissButton = { TextButton(onClick = onClose) { Text("Отмена") } },
        title = { Text("Подарок") },
        text = { ScreenLambda(5, amount, note).invoke(currentComposer, 0) },
    )
}

/**
 * A worker's own money spent for [ownerUid] ("💳 Потратил свои!", the label of ActionButtonContent4 11): the first commit's
 * form (HomeScreenContent3 2: the amount, what it bought, "Фото чека (по желанию)", which picks a photo and uploads it, and what
 * the client will owe); "Сохранить" runs the first commit's [SaveProfileAction] as ProfileActionLambda3 0 does (→ AddExpenseCoroutine
 * → addExpense in the owner's team, for the active home, with the receipt's URL).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ExpenseDialog(scope: CoroutineScope, profile: UserProfile, ownerUid: String, onClose: () -> Unit) {
    val amount = remember { mutableStateOf<Any?>("") }
    val what = remember { mutableStateOf<Any?>("") }
    val saving = remember { mutableStateOf<Any?>(false) }
    val receiptUrl = remember { mutableStateOf<Any?>("") }
    val error = remember { mutableStateOf<Any?>(null) }
    val uploading = remember { mutableStateOf<Any?>(false) }
    val photo = remember { mutableStateOf<Any?>(null) }
    val pick = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            uploading.value = true
            scope.launch {
                photo.value = app.repo.HomeRepository.uploadAttachment(profile.activeHomeId, uri)
                receiptUrl.value = photo.value ?: ""
                uploading.value = false
            }
        }
    }
    PassportScaffold(
        onDismissRequest = onClose,
        confirmButton = {
            // ProfileActionLambda3 0's button (its file waits for VehicleSaveLambda): enabled while not saving, with an amount
            // above zero and a word on what it bought.
            val value = (amount.value as String).replace(',', '.').toDoubleOrNull()
            val save = SaveProfileAction(ad.g0_2.of(scope), profile, saving as g2.a1_2, what as g2.a1_2, receiptUrl as g2.a1_2,
                error as g2.a1_2, value, ownerUid, profile.activeHomeId, "", "",
                object : nc.Function0<Unit> { override fun invoke(): Any = onClose() })
            TextButton(onClick = { save.invoke() }, enabled = saving.value != true && value != null && value > 0.0 &&
                (what.value as String).isNotBlank()) { Text("Сохранить") }
        },
        dismissButton = { TextButton(onClick = onClose) { Text("Отмена") } },
        title = { Text("\uD83D\uDCB3 Потратил свои!") },
        text = {
            HomeScreenContent3(nc.a_2 { pick.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)); Unit },
                (amount.value as String).replace(',', '.').toDoubleOrNull(), amount as g2.a1_2, what as g2.a1_2, uploading as g2.a1_2,
                photo as g2.a1_2, error as g2.a1_2).invoke(currentComposer, 0)
        },
    )
}
