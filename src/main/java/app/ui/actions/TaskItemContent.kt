/*
 * Supplies the body of a lazily composed list item, and kind picks one of two layouts that read
 * the fields differently. Kind 0 renders the task at an index: it looks up the home name and
 * builds an edit action cached in the composer. Only when the profile owns the task's home does it
 * also build a second cached action, and then it calls showTaskCard. Any other kind resolves a
 * card, possibly swapping it for a matching entry in the sorted list, and renders it only when one
 * remains. The fields are untyped, so each kind casts them to what it needs.
 */
package app.ui.actions

import app.fixy.home.data.Home
import app.fixy.home.data.TaskWithCategory
import app.fixy.home.data.UserProfile
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController

/**
 * Composable item content; arguments are (scope, index or entry, composer, changed flags).
 */
class TaskItemContent(
    val tasks: Any?,
    val key: Any?,
    val profile: Any?,
    val homes: MutableState<Any?>,
    val items: State<Any?>,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as f1.b_2
                val i = (p2 as Number).toInt()
                val composer = p3 as g2.h0_2
                val changed = (p4 as Number).toInt()
                val navController = key as NavController
                // When the bits under mask 6 are unset, composer.g(scope) decides between 4 and 2;
                // bits 0x30 do the same for the index with 32 or 16.
                var dirty = if ((changed and 6) == 0) (if (composer.g(scope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.e(i)) 32 else 16
                }
                // The second argument to composer.T is false exactly when dirty and 0x93 equals
                // 146, for example dirty 0x92; otherwise composer.W() is called instead of
                // rendering.
                if (composer.T(dirty and 1, (dirty and 0x93) != 146)) {
                    val list = tasks as List<TaskWithCategory>
                    val task = list[i]
                    composer.b0(-2020037856)
                    // homeName is null when no home in the list has the task's homeId.
                    val homeName = (homes.value as List<Home>).find { it.id == task.task.homeId }?.name
                    val editKeysChanged = composer.i(navController) or composer.i(task)
                    var onEdit = composer.Q()
                    // The edit action is rebuilt and stored only when the controller or task
                    // changed or the slot holds g2.k_2.a; otherwise the remembered one is reused.
                    if (editKeysChanged || onEdit === g2.k_2.a) {
                        onEdit = TaskNavigationAction(navController, task, 4)
                        composer.m0(onEdit)
                    }
                    var onDigest: (() -> Unit)? = null
                    // Without ownership onDigest stays null, so showTaskCard receives no digest
                    // action.
                    if ((profile as UserProfile).ownsHome(task.task.homeId)) {
                        composer.b0(-2019714279)
                        val taskChanged = composer.i(task)
                        var digestAction = composer.Q()
                        if (taskChanged || digestAction === g2.k_2.a) {
                            digestAction = UiUpdateAction(5, task, items as MutableState<Any?>)
                            composer.m0(digestAction)
                        }
                        onDigest = digestAction as () -> Unit
                    } else {
                        composer.b0(-2019677452)
                    }
                    composer.q(false)
                    showTaskCard(task, homeName, onEdit as () -> Unit, onDigest, null, composer, 0, 16)
                    composer.q(false)
                } else {
                    composer.W()
                }
            }
            else -> {
                val scope = p1 as u0.n_2
                var card = p2 as o6.i?
                val composer = p3 as g2.h0_2
                val d = (tasks as v0.z0_2)
                // isOpen is true when the value held in d.d equals key.
                val isOpen = d.d.value == key as o6.i?
                if (!(homes.value as Boolean) && !isOpen) {
                    val sortedCards = items.value as List<o6.i>
                    card = sortedCards.lastOrNull { card == it }
                }
                // A null card renders nothing; both branches end with the shared composer.q(false)
                // call.
                if (card == null) {
                    composer.b0(105930796)
                } else {
                    composer.b0(-1520603531)
                    pc.a_2.c(
                        card,
                        profile as t2.c_2,
                        q2.j_2.d(-1263531443, c2.j0_2(14, card, scope), composer),
                        composer,
                        384,
                    )
                }
                composer.q(false)
            }
        }
        return Unit
    }
}
