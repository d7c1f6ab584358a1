/*
 * Runs one suspendable action on subject, chosen by kind. The actions delete a chat or task chat
 * through the repository, park a continuation, remove migrated SharedPreferences keys, or pass a
 * selection on to a listener. Subject is cast to the type each kind expects. Only kind 4 returns a
 * value of its own; every other kind returns Unit.
 */
package app.ui.actions

import app.fixy.home.data.ChatThread
import app.fixy.home.data.TaskThread
import com.fixy.home.data.RepositoryProvider
import java.io.IOException
import kotlinx.coroutines.suspendCancellableCoroutine

class SuspendActions(
    val subject: Any,
    val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        when (kind) {
            0 -> RepositoryProvider.chatRepository().deleteChat((subject as ChatThread).id)
            1 -> {
                val thread = subject as TaskThread
                RepositoryProvider.chatRepository().deleteTaskChat(thread.homeId, thread.taskId)
            }
            2 -> {
                val state = subject as c2.jb_2
                // Suspends until the stored continuation is resumed elsewhere.
                suspendCancellableCoroutine<Unit> { continuation ->
                    state.b.d.value = true
                    state.c = continuation
                }
            }
            3 -> {
                val migration = subject as v5.c_2
                val editor = migration.e.value.edit()
                val keys = migration.f
                // A null key set means all preferences are cleared, not just listed keys.
                if (keys == null) {
                    editor.clear()
                } else {
                    for (key in keys) {
                        editor.remove(key)
                    }
                }
                // commit writes synchronously and reports failure as false. Failure becomes an
                // IOException before any cleanup runs, so the key set stays intact.
                if (!editor.commit()) {
                    throw IOException("Unable to delete migrated keys from SharedPreferences.")
                }
                // v5.a_2.a is called with the context and name only when the preferences are now
                // empty and a name is set.
                if (migration.e.value.all.isEmpty()) {
                    val context = migration.c
                    val name = migration.d
                    if (name != null) {
                        v5.a_2.a(context, name)
                    }
                }
                keys?.clear()
            }
            4 -> return (subject as t5.u_2).invoke()
            5 -> {
                val state = subject as x1.w0_2
                val selection = state.d()
                if (selection != null) {
                    state.w?.c(selection.first, selection.second)
                }
            }
            else -> {
                val manager = subject as x1.n1_2
                manager.s()
                val selection = x1.n1_2.a(manager)
                if (selection != null) {
                    manager.j?.c(selection.first, selection.second)
                }
                // B is set after the selection step whether or not a selection was found.
                manager.B = true
            }
        }
        return Unit
    }
}
