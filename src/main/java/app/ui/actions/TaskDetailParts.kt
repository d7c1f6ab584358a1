package app.ui.actions

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.agreements.AgreementsRoute
import app.fixy.home.data.ChatMessage
import app.fixy.home.data.Contractor
import app.fixy.home.data.Home
import app.fixy.home.data.PassportItem
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.Task
import app.fixy.home.data.TaskMedia
import app.fixy.home.data.UserProfile
import app.fixy.home.data.Vehicle
import app.icons.AppIcons
import app.nav.NavIcons
import app.report.startOfDay
import kotlinx.coroutines.launch

// The names TaskDetailContent calls, written from its calls (no other file holds them).

/** An entry of the task's timeline, handed on to the presets and integrations sections (no line reads one). */
class TimelineEntry

/** A comment on a task is a message of the task's chat (ChatRepository's task messages). */
typealias TaskComment = ChatMessage

/** The filled button's label when the customer asks for a visit date (named only by the constant). */
const val IMMEDIATE_VISIT_LABEL = "Срочный визит"

/** The outlined button's label otherwise. */
const val SCHEDULE_NEXT_VISIT_LABEL = "Запланировать следующий визит"

/** The task's status icon, by the task card's rules: done, no date yet, overdue, else scheduled. */
fun taskIcon(task: Task, now: Long): ImageVector = when {
    task.isCompleted -> AppIcons.doneIcon()
    task.waitsForVisitDate || task.effectiveDueAt <= 0L -> NavIcons.waitingIcon()
    startOfDay(task.effectiveDueAt) < startOfDay(now) -> AgreementsRoute.overdueIcon()
    else -> AppIcons.scheduledIcon()
}

/** No line says what the presets are: draws nothing. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PresetsSection(profile: UserProfile, task: Task, home: Home?, entries: List<TimelineEntry>) {}

/** No line says what the integrations are: draws nothing; [onOwnerHome] is not run. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun IntegrationsSection(task: Task, home: Home?, entries: List<TimelineEntry>, onOwnerHome: () -> Unit) {}

/** No line says what the current card shows: draws nothing. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun CurrentSection(task: Task, home: Home?, cost: Double?) {}

/** The task's contractors, each with its name and phone; a non-client may delete one. Adding and editing take labels no file gives. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ContractorsSection(task: Task, contractors: List<Contractor>, isClient: Boolean, onAdd: (String, String) -> Unit,
                       onUpdate: (Contractor, String) -> Unit, onRemove: (Contractor) -> Unit) {
    for (item in contractors) Row {
        Column { Text(item.name); if (item.phone.isNotBlank()) Text(item.phone) }
        if (!isClient) IconButton(onClick = { onRemove(item) }) { Icon(Icons.Filled.Delete, contentDescription = null) }
    }
}

/** The task's notes and numbered items (TaskDetailContent.TaskDetailBody). */
@Composable
fun TaskSummarySection(task: Task) = TaskDetailContent.TaskDetailBody(task, Modifier, currentComposer, 0)

/** The task's photos; a non-client may delete one. Adding, notes, places, moving and turning take controls no file gives. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun TaskPhotosSection(task: Task, photos: List<String>, isClient: Boolean, uid: String,
                      onAdd: (String, String, String?, Double?, Double?) -> Unit, onRemove: (String) -> Unit,
                      onComment: (String, String?) -> Unit, onNote: (String, String) -> Unit,
                      onLocation: (String, Double, Double, String?) -> Unit, onMove: (Int, Int) -> Unit, onRotate: (String, Int) -> Unit) {
    for (url in photos) Row {
        Text(url)
        if (!isClient) IconButton(onClick = { onRemove(url) }) { Icon(Icons.Filled.Delete, contentDescription = null) }
    }
}

/** The task's comments (author and text); a field to add one when [onAddComment] is given. Rating and reload are not run. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun TaskCommentsSection(task: Task, comments: List<TaskComment>, isClient: Boolean, onAddComment: ((String) -> Unit)?,
                        onRate: (TaskComment, Int, String?) -> Unit, onReload: (Any?) -> Unit) {
    for (item in comments) Text(listOfNotNull(item.senderName, item.text).joinToString(": "))
    if (onAddComment != null) {
        val text = remember { mutableStateOf("") }
        OutlinedTextField(text.value, { text.value = it }, label = { Text("Комментарий") })
        TextButton(onClick = { if (text.value.isNotBlank()) { onAddComment(text.value.trim()); text.value = "" } }) { Text("Отправить") }
    }
}

/**
 * Hands the task to another worker of the home: the first commit's handoff body (app.core.HomeContentLambda 21: what the new
 * worker gets, the home's other workers to choose from); "Передать" runs TaskHandoffCoroutine 0 on the task loaded again.
 * [ownerUid] is not read.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun DelegateTaskDialog(profile: UserProfile, homeId: String, taskId: String, title: String, ownerUid: String?, onDismiss: () -> Unit) {
    val scope = rememberCoroutineScope()
    val chosen = remember { mutableStateOf<String?>(null) }
    val workers = remember(homeId) { RepositoryProvider.syncRepository.observeWorkersIn(homeId) }.collectAsState(emptyList())
    val current = remember(taskId) { mutableStateOf<Task?>(null) }
    androidx.compose.runtime.LaunchedEffect(taskId) { current.value = RepositoryProvider.syncRepository.getTaskIn(homeId, taskId) }
    AlertDialog(onDismissRequest = onDismiss, title = { Text(title) }, text = {
        app.core.HomeContentLambda(21, ArrayList(workers.value.map { it.name }.filter { it != current.value?.assigneeName }), chosen)
            .invoke(currentComposer, 0)
    }, confirmButton = {
        TextButton(onClick = {
            val name = chosen.value ?: return@TextButton
            scope.launch {
                val task = RepositoryProvider.syncRepository.getTaskIn(homeId, taskId)
                if (task != null) {
                    val history = mutableStateOf<Any?>(emptyList<Any>()); val purchases = mutableStateOf<Any?>(emptyList<Any>())
                    val steps = mutableStateOf<Any?>(emptyList<Any>()); val none = mutableStateOf<Any?>(null)
                    TaskDetailLoader(1, task, homeId, history).invoke(this)
                    TaskDetailLoader(5, task, homeId, purchases).invoke(this)
                    TaskDetailLoader(4, task, homeId, steps).invoke(this)
                    TaskHandoffCoroutine(0, task, name, history, purchases, steps, profile, null, none, none, none, none, none, none,
                        mutableStateOf<Any?>(task), none, none, none).invoke()
                }
                onDismiss()
            }
        }) { Text("Передать") }
    }, dismissButton = { TextButton(onClick = onDismiss) { Text("Отмена") } })
}

/** A button that confirms only when held (a long press); a plain tap does nothing. */
@Composable
fun HoldToConfirmButton(text: String, onConfirm: () -> Unit, modifier: Modifier = Modifier) {
    Surface(modifier = modifier.combinedClickable(onClick = {}, onLongClick = onConfirm)) { Text(text, modifier = Modifier.padding(12.dp)) }
}

/**
 * The task detail's view model: the contractor, photo and comment jobs of the task, each writing back to the
 * state the caller hands in, on the project's repositories.
 */
class OwnerViewModel : ViewModel() {
    private val sync get() = RepositoryProvider.syncRepository

    fun addContractor(task: Task, profile: UserProfile, name: String, phone: String, state: MutableState<List<Contractor>>) {
        viewModelScope.launch {
            val item = Contractor(name = name.trim(), phone = phone.trim())
            val id = sync.saveContractorIn(task.homeId, item)
            if (id.isNotEmpty()) state.value = state.value + item.copy(id = id)
        }
    }

    fun updateContractor(task: Task, item: Contractor, phone: String, state: MutableState<List<Contractor>>) {
        viewModelScope.launch {
            val changed = item.copy(phone = phone.trim())
            sync.saveContractorIn(task.homeId, changed)
            state.value = state.value.map { if (it.id == item.id) changed else it }
        }
    }

    fun removeContractor(task: Task, item: Contractor, state: MutableState<List<Contractor>>) {
        viewModelScope.launch {
            sync.deleteContractorIn(task.homeId, item)
            state.value = state.value - item
        }
    }

    private val photos = PhotoUploadManager()
    private val comments = TaskCommentManager()
    fun getPhotoUploadManager() = photos
    fun getTaskCommentManager() = comments

    private suspend fun mediaOf(task: Task, url: String): TaskMedia? = sync.loadTaskMedia(task.homeId, task.id).firstOrNull { it.url == url }

    /** The task's photos are its media (SyncRepository's task media), shown by url. */
    inner class PhotoUploadManager {
        /** Uploads the picked file as the task's attachment and adds it to the task's media; the place is not kept (media hold none). */
        @Suppress("UNUSED_PARAMETER")
        fun addPhotoAttachment(task: Task, profile: UserProfile, uri: String, name: String, text: String?, lat: Double?, lng: Double?,
                               state: MutableState<List<String>>) {
            viewModelScope.launch {
                val url = RepositoryProvider.fileStore.uploadAttachment(task.id, uri, name) ?: return@launch
                sync.addTaskMedia(task, url, text, false, profile.displayName)
                state.value = state.value + url
            }
        }

        fun removePhoto(task: Task, photo: String, state: MutableState<List<String>>) {
            viewModelScope.launch {
                mediaOf(task, photo)?.let { sync.deleteTaskMedia(it, RepositoryProvider.fileStore) }
                state.value = state.value - photo
            }
        }

        @Suppress("UNUSED_PARAMETER")
        fun updatePhotoComment(task: Task, photo: String, text: String?, state: MutableState<List<String>>) {
            viewModelScope.launch { mediaOf(task, photo)?.let { sync.setMediaCaption(it, text) } }
        }

        /** Media hold no place: nothing to write (a reading to review). */
        @Suppress("UNUSED_PARAMETER")
        fun setPhotoLocation(task: Task, profile: UserProfile, photo: String, lat: Double, lng: Double, place: String?,
                             state: MutableState<List<String>>) {}

        /** The order is the shown list's own (media are kept by time). */
        @Suppress("UNUSED_PARAMETER")
        fun movePhoto(task: Task, from: Int, to: Int, state: MutableState<List<String>>) {
            val list = state.value.toMutableList()
            if (from !in list.indices || to !in list.indices) return
            list.add(to, list.removeAt(from))
            state.value = list
        }

        /** No line says how a turn is kept: does nothing (a reading to review). */
        @Suppress("UNUSED_PARAMETER")
        fun rotatePhoto(task: Task, photo: String, rotation: Int, state: MutableState<List<String>>) {}
    }

    /** Comments are messages of the task's chat. */
    inner class TaskCommentManager {
        /** A note on a photo: a task chat message with the photo and the note. */
        @Suppress("UNUSED_PARAMETER")
        fun addPhotoNote(task: Task, profile: UserProfile, photo: String, note: String, state: MutableState<List<String>>) {
            viewModelScope.launch {
                RepositoryProvider.chatRepository.sendTaskMessage(task.homeId, task.id, task.title,
                    ChatMessage(profile.uid, profile.displayName, note, photo))
            }
        }

        fun addTaskComment(task: Task, text: String, state: MutableState<List<TaskComment>>) {
            viewModelScope.launch {
                val uid = com.google.firebase.auth.FirebaseAuth.getInstance().currentUser?.uid ?: ""
                val message = ChatMessage(senderUid = uid, text = text, createdAt = System.currentTimeMillis())
                RepositoryProvider.chatRepository.sendTaskMessage(task.homeId, task.id, task.title, message)
                state.value = state.value + message
            }
        }

        /** No line says where a rating is kept: does nothing (a reading to review). */
        @Suppress("UNUSED_PARAMETER")
        fun addTaskRating(task: Task, profile: UserProfile, item: TaskComment, rating: Int, feedback: String?,
                          state: MutableState<List<TaskComment>>) {}
    }

    /**
     * Loads the task's home, cost, contractor and comments again into the states, its device and car ([TaskDataLoader] modes 1
     * and 2) and its attachments (the files of its done records). The photos are the task's media, which the task screen shows
     * itself ([TaskSectionContent]); no line says where estimates, invoices, the technical notes or the contractors list come
     * from, or what the passport selection starts with: those stay as they are.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun reloadTaskDetails(task: Task, profile: UserProfile, comment: String, estimates: MutableState<List<String>>,
                          invoices: MutableState<List<String>>, home: MutableState<Home?>, cost: MutableState<Double?>,
                          contractor: MutableState<Contractor?>, comments: MutableState<List<TaskComment>>,
                          photos: MutableState<List<String>>, contractors: MutableState<List<Contractor>>,
                          notes: MutableState<String>, passport: MutableState<PassportItem?>, passportSelection: MutableState<PassportItem?>,
                          vehicle: MutableState<Vehicle?>, attachments: MutableState<List<String>>) {
        viewModelScope.launch {
            home.value = sync.getHomeById(task.homeId)
            cost.value = task.lastCost
            contractor.value = task.contractorId?.let { sync.getContractorIn(task.homeId, it) }
            comments.value = RepositoryProvider.chatRepository.loadTaskMessages(task.homeId, task.id)
            attachments.value = sync.loadHistoryOnce(task.homeId).filter { it.taskId == task.id }.flatMap { it.attachmentList() }
            TaskDataLoader(task, task.homeId, passport as MutableState<Any?>, 1)
            TaskDataLoader(task, task.homeId, vehicle as MutableState<Any?>, 2)
        }
    }
}
