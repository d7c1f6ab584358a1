package app.ui.actions

import app.fixy.home.data.TeamMember

/** Where sendInitialMessages sends a forwarded text and its documents: a task's chat or the chat with a colleague. */
sealed interface ForwardDest

/** The chat of task [taskId] in home [ownerUid] (getTaskIn and sendTaskMessage take the home's id). */
data class TaskDest(val ownerUid: String, val taskId: String) : ForwardDest

/** The owner's chat with the team member [peer] (ensureChat, then sendChatMessage). */
data class GroupChatDest(val peer: TeamMember) : ForwardDest

/** The forwarded text and documents under the name sendInitialMessages reads. */
typealias ForwardContent = ForwardPayload
