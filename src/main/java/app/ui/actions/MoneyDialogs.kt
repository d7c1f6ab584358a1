package app.ui.actions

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
// ScreenLambda 7 / AmountSection 0 (salary, J80) and ScreenLambda 5 / AmountSection 1 (gift, J84). No file of the
// first commit holds the dialogs themselves; their titles are chosen here.

/**
 * J80: the salary of the worker in [salaryFor] (uid to name): the amount of one payout and the pay days; "Сохранить"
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

/** J84: a gift to [member]: "Сумма, ₽" and a word; "Подарить" gives it (GiveGiftCoroutine → giveGift, a tip debt). */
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
