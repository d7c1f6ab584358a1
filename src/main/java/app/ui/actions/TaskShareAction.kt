package app.ui.actions

import android.content.Context
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.UserProfile
import kotlinx.coroutines.launch

/**
 * The click actions of HomeScreenContent3's buttons, one constructor a kind. 0: send the forwarded text and files to the
 * picked task chat or colleague (ShareHomeSheet's list); 1: save the home editor's six values through its callback;
 * 7: cancel the invite [text] (delete it). Kinds 3, 4 and 5 do nothing: no line says what they do (nothing builds them).
 */
class TaskShareAction private constructor(
    private val kind: Int,
    private val scope: ad.g0_2?,
    private val states: List<g2.a1_2?>,
    private val values: List<Any?>,
) : nc.a_2 {
    /** Kind 0: [item] is a [TaskError] (a task's chat) or a [GroupChatTitle] (a colleague); busy while sending, the error text on failure. */
    constructor(scope: ad.g0_2, busy: g2.a1_2, item: NamedBase, profile: UserProfile, draft: ForwardPayload, onDone: nc.a_2, error: g2.a1_2) :
        this(0, scope, listOf(busy, error), listOf(item, profile, draft, onDone))

    /** Kind 1: the home editor's name, address, floor, intercom, colour and flag, handed to [onSave]. */
    constructor(onSave: nc.i, name: g2.a1_2, address: g2.a1_2, floor: g2.a1_2, intercom: g2.a1_2, color: g2.a1_2, flag: g2.a1_2) :
        this(1, null, listOf(name, address, floor, intercom, color, flag), listOf(onSave))

    constructor(scope: ad.g0_2, first: g2.a1_2, second: g2.a1_2, third: g2.a1_2, id: String, action: String, tabId: String) :
        this(3, scope, listOf(first, second, third), listOf(id, action, tabId))

    constructor(scope: ad.g0_2, context: Context, profile: UserProfile, busy: g2.a1_2, second: g2.a1_2, title: String, onGuide: nc.a_2) :
        this(4, scope, listOf(busy, second), listOf(context, profile, title, onGuide))

    constructor(scope: ad.g0_2, first: g2.a1_2, second: g2.a1_2, third: g2.a1_2, fourth: g2.a1_2, fifth: g2.a1_2, callback: actions.ActionCallback) :
        this(5, scope, listOf(first, second, third, fourth, fifth), listOf(callback))

    /** Kind 7: [inviteId] is deleted while [busy] is set; [onCancel]'s arguments are given by no line, so it is not called. */
    constructor(scope: ad.g0_2, busy: g2.a1_2, second: g2.a1_2, third: g2.a1_2, fourth: g2.a1_2, inviteId: String, onCancel: nc.e_2) :
        this(7, scope, listOf(busy, second, third, fourth), listOf(inviteId, onCancel))

    override fun invoke(): Any? {
        when (kind) {
            0 -> scope!!.launch {
                val busy = states[0]!!
                val error = states[1]!!
                val dest = when (val item = values[0]) {
                    is TaskError -> TaskDest(item.homeId, item.taskId)
                    is GroupChatTitle -> GroupChatDest(item.member)
                    else -> return@launch
                }
                busy.value = true
                error.value = null
                try {
                    HomeComposables.sendInitialMessages(RepositoryProvider, values[1] as UserProfile, values[2] as ForwardPayload, dest)
                    (values[3] as nc.a_2).invoke()
                } catch (e: Exception) {
                    error.value = e.message
                } finally {
                    busy.value = false
                }
            }
            1 -> (values[0] as nc.i).invoke(states[0]!!.value, states[1]!!.value, states[2]!!.value, states[3]!!.value, states[4]!!.value, states[5]!!.value)
            7 -> scope!!.launch {
                val busy = states[0]!!
                busy.value = true
                try {
                    RepositoryProvider.firestoreRepository.deleteInvite(values[0] as String)
                } finally {
                    busy.value = false
                }
            }
        }
        return Unit
    }
}
