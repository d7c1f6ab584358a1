/*
 * UnpaidToggleRow draws a labelled, scaled-down switch that is on when the member's uid is in
 * unpaidUids, and passes each toggle to a PersonCallback that holds the shared team, payroll,
 * unpaid-set and warning states. OwnerNameDialogState is a two-argument function object. When
 * invoked, it clears ownerNames and launches a SalarySetupCoroutine in the given scope. The states
 * are shared: the callbacks write into them, and the row reads unpaidUids and members again on
 * each recomposition.
 */
package app.ui.actions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.fixy.home.data.PublicProfile
import app.fixy.home.data.TeamMember
import app.fixy.home.data.UserProfile
import app.repository.RepositoryProvider
import util.nowMillis
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun UnpaidToggleRow(
    scope: CoroutineScope,
    publicProfile: PublicProfile,
    profile: UserProfile,
    unpaidUids: MutableState<Set<String>>,
    members: MutableState<List<TeamMember>>,
    payroll: MutableState<List<Any>>,
    warning: MutableState<Any>,
    memberUid: String,
    ownRoot: String,
    isMixed: Boolean,
) {
    // This one membership check sets both the checked position and, below, whether the switch can
    // be used.
    val contains = unpaidUids.value.contains(memberUid)
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            "Без оплаты",
            color = Color.White,
            style = MaterialTheme.typography.labelSmall,
        )
        Spacer(Modifier.width(6.dp))
        // The value is null when no member has this uid or the member has no timestamp, and null
        // counts as recent. With the 86400000 ms window, a mark set 23 hours ago still leaves the
        // switch enabled, while one set 25 hours ago locks it.
        val unpaidSince = members.value.firstOrNull { it.uid == memberUid }?.unpaidSince
        // Снять отметку можно только в течение суток после её установки.
        val recent = contains && (unpaidSince == null || nowMillis() - unpaidSince < 86400000L)
        // The Box sets a 40×24 dp footprint and centres the switch, which is drawn at 0.75 scale.
        Box(Modifier.size(40.dp, 24.dp), contentAlignment = Alignment.Center) {
            // An unchecked switch is always enabled, and a checked one only while recent. The
            // disabled-checked colours keep the same thumb with a slightly dimmer track, so a
            // locked mark still reads as on.
            Switch(
                checked = contains,
                onCheckedChange = remember(memberUid, publicProfile, scope, RepositoryProvider, ownRoot, isMixed, profile) {
                    // The callback is rebuilt only when one of the remember keys changes. The
                    // MutableState arguments are not keys, so it keeps the state instances it
                    // captured first.
                    PersonCallback(
                        ad.g0_2.of(scope),
                        publicProfile,
                        profile,
                        payroll as g2.a1_2,
                        unpaidUids as g2.a1_2,
                        members as g2.a1_2,
                        warning as g2.a1_2,
                        memberUid,
                        ownRoot,
                        isMixed,
                    ) as (Boolean) -> Unit
                },
                modifier = Modifier.scale(0.75f),
                enabled = !contains || recent,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = SwitchThumbColor,
                    checkedTrackColor = Color.White.copy(alpha = 0.9f),
                    checkedBorderColor = Color.Transparent,
                    disabledCheckedThumbColor = SwitchThumbColor,
                    disabledCheckedTrackColor = Color.White.copy(alpha = 0.75f),
                    disabledCheckedBorderColor = Color.Transparent,
                ),
            )
        }
    }
}

/**
 * Обработчик изменения рабочих дней и оклада: сбрасывает состояние и запускает
 * сохранение в фоне.
 */
class OwnerNameDialogState(
    private val scope: CoroutineScope,
    private val ownerNames: MutableState<Map<String, String>?>,
    private val selfClientsUid: String,
    private val ownRoot: String,
    private val chatsFlow: String,
    private val isMixed: Boolean,
    private val ownerUid: UserProfile,
    private val profile: MutableState<List<TeamMember>>,
    private val payroll: MutableState<List<Any>>,
    private val warning: MutableState<Any>,
) : (Double, List<Any?>) -> Unit {
    /**
     * ownerNames is cleared synchronously, before the background save exists. All other arguments
     * go to SalarySetupCoroutine unchanged.
     */
    override fun invoke(chatId: Double, days: List<Any?>) {
        ownerNames.value = null
        val action = SalarySetupCoroutine(
            selfClientsUid,
            ownRoot,
            chatsFlow,
            chatId,
            days as List<Any>,
            isMixed,
            ownerUid,
            profile as MutableState<Any?>,
            payroll as MutableState<Any?>,
            warning as MutableState<Any?>,
        )
        // invoke returns at once without waiting for the save. Any failure surfaces inside the
        // coroutine launched in scope.
        scope.launch { action.run() }
    }
}
