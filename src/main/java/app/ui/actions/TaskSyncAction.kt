/*
 * Three suspend UI actions. One loads team members through RepositoryProvider, one deletes a task
 * and then calls back, and one clears a held start event after emitting a stop or cancel event for
 * it.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.Task
import app.fixy.home.data.UserProfile
import interaction.CancelEvent
import interaction.InteractionEvent
import interaction.InteractionSink
import interaction.StartEvent
import interaction.StopEvent
import services.RepositoryProvider
import kotlin.coroutines.cancellation.CancellationException

internal class TaskSyncAction {
    suspend fun loadTeamMembers(
        force: Boolean,
        profile: UserProfile,
        teamState: MutableState<Any?>,
        memberState: MutableState<Any?>
    ) {
        // Both untyped states are cast unchecked to peer-list states and passed, with
        // RepositoryProvider, to the overload of the same name.
        @Suppress("UNCHECKED_CAST")
        loadTeamMembers(force, profile, RepositoryProvider, teamState as MutableState<List<Peer>>, memberState as MutableState<List<Peer>>)
    }

    suspend fun deleteTask(task: Task, force: Boolean, onDone: () -> Unit) {
        // Failures are ignored; onDone runs either way.
        runCatching {
            val repository = RepositoryProvider.repository
            repository.deleteTask(task, force)
        }.onFailure { if (it is CancellationException) throw it }
        onDone()
    }

    suspend fun resetValue(holder: MutableState<StartEvent?>, callback: InteractionSink?, force: Boolean) {
        val value = holder.value ?: return
        // A true force sends a StopEvent, otherwise a CancelEvent. The holder is cleared even when
        // callback is null, so a later call returns early and emits nothing for this start event.
        val event: InteractionEvent = if (force) StopEvent(value) else CancelEvent(value)
        callback?.emit(event)
        holder.value = null
    }
}
