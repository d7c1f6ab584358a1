/*
 * Stores chats and their messages in Firestore. Direct chats live in the top-level chats
 * collection, each with a messages subcollection. Task messages sit flat in
 * homes/{homeId}/taskMessages and are filtered by taskId, with per-task read state in taskThreads.
 * Callable Cloud Functions handle team sync and public-id lookup, and their map results are
 * unpacked here. Observe methods turn query snapshots into model lists through the fromMap
 * factories, skipping documents without data. Deletes remove Firestore documents first and then
 * the attachment files through FileStore.
 */
package app.fixy.home.data

import aa.g0_2
import app.fixy.home.data.fs.FileStore
import app.fixy.home.data.fs.addData
import app.fixy.home.data.fs.callFunction
import app.fixy.home.data.fs.docsFlow
import app.fixy.home.data.fs.getDoc
import app.fixy.home.data.fs.getDocs
import app.fixy.home.data.fs.setData
import app.fixy.home.data.fs.updateData
import app.fixy.home.data.fs.whereContains
import app.fixy.home.data.fs.whereEq
import com.google.firebase.firestore.Query
import dev.gitlive.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import qd.IdGenerator

/**
 * Чаты и сообщения в Firestore; вложения (голос, фото) — через [FileStore].
 *
 * Realtime-подписки возвращают [Flow] со списками, собранными из документов.
 */
class ChatRepository(
    private val db: FirebaseFirestore,
    private val storage: FileStore,
) {
    private fun chatRef(id: String) = db.collection("chats").document(id)
    /**
     * Task messages for every task of a home share this one collection; a task's messages are
     * selected by their taskId field.
     */
    private fun taskMessagesRef(homeId: String) = db.collection("homes").document(homeId).collection("taskMessages")
    private fun taskThreadsRef(homeId: String) = db.collection("homes").document(homeId).collection("taskThreads")

    // ---- Cloud Functions ------------------------------------------------

    /** Синхронизировать команду. */
    suspend fun syncTeam() {
        runCatching {
            callFunction("syncTeam")
        } // best-effort
    }

    /** Публичный id текущего пользователя; null при ошибке. */
    suspend fun myPublicId(): String? =
        runCatching {
            // The lambda is inline, so this return leaves myPublicId with null when the function
            // result is not a map; a thrown error also ends in null through getOrNull.
            val m = callFunction("getMyPublicId") as? Map<*, *> ?: return null
            m["id"] as? String
        }.getOrNull()

    /** Связаться по public-id; возвращает (chatId, title). Бросает исключение с понятным сообщением. */
    suspend fun connectByPublicId(publicId: String): Pair<String, String> {
        val m = try {
            callFunction("connectByPublicId", mapOf("id" to publicId)) as? Map<*, *>
        } catch (e: Exception) {
            // Any call failure is rethrown as a plain Exception carrying the original message, so
            // callers can show it directly.
            throw Exception(e.message ?: "Не получилось найти", e)
        }

        // A non-map result gives m == null and lands here, as does a map without a string chatId.
        val chatId = m?.get("chatId") as? String ?: throw IllegalStateException("Нет ответа")
        val title = (m?.get("title") as? String) ?: "Коллега"
        return chatId to title
    }

    /** Имя владельца из users/{workerUid}/team/{teamUid}; «Заказчик», если пусто или не прочиталось. */
    suspend fun ownerNameFor(teamUid: String, workerUid: String): String {
        val ownerName = runCatching {
            getDoc(db.collection("users").document(workerUid).collection("team").document(teamUid)).getString("ownerName")
        }.getOrNull()
        // Both a failed read and a blank or missing ownerName fall back to the default name.
        return ownerName.orEmpty().ifBlank { "Заказчик" }
    }

    // ---- Чат сотрудник → владелец --------------------------------------

    /** Создаёт chats/{id}, если его ещё нет; id = ChatThread.id(ownerUid, workerUid). */
    suspend fun ensureChat(ownerUid: String, workerUid: String, ownerName: String, workerName: String): String {
        // The id is built from the two uids, so repeated calls for the same pair reach the same
        // document, and an existing chat is left as it is.
        val id = ChatThread.id(ownerUid, workerUid)
        val ref = chatRef(id)
        if (!getDoc(ref).exists()) {
            setData(
                ref,
                mapOf(
                    "ownerUid" to ownerUid,
                    "workerUid" to workerUid,
                    "members" to listOf(ownerUid, workerUid),
                    "ownerName" to ownerName,
                    "workerName" to workerName,
                    "createdAt" to g0_2.w(),
                ),
            )
        }
        return id
    }

    /** Общий чат, где [uid] участник; null, если такого нет. */
    suspend fun generalChatIdFor(uid: String): String? =
        getDocs(whereEq(whereContains(db.collection("chats"), "members", uid), "general", true)).firstOrNull()?.id

    /** Создаёт общий чат с названием [title] для текущего пользователя; возвращает его id. */
    suspend fun createGeneralChat(title: String): String {
        // Fails before any write when nobody is signed in.
        val uid = com.google.firebase.auth.FirebaseAuth.getInstance().currentUser?.uid ?: throw IllegalStateException("Нет входа")
        // The creator is the only member, and both ownerName and workerName are set to the title.
        return addData(
            db.collection("chats"),
            mapOf(
                "general" to true,
                "title" to title,
                "ownerUid" to uid,
                "members" to listOf(uid),
                "ownerName" to title,
                "workerName" to title,
                "createdAt" to g0_2.w(),
            ),
        )
    }

    /** Реалтайм списка чатов пользователя (чаты, где uid есть в members). */
    fun observeMyChats(uid: String): Flow<List<ChatThread>> =
        docsFlow(whereContains(db.collection("chats"), "members", uid))
            .map { list -> list.mapNotNull { d -> d.data?.let { ChatThread.fromMap(d.id, it) } } }

    /** Реалтайм последних 300 сообщений чата, по возрастанию времени. */
    fun observeChatMessages(chatId: String): Flow<List<ChatMessage>> =
        docsFlow(
            chatRef(chatId).collection("messages")
                .orderBy("createdAt", Query.Direction.DESCENDING)
                .limit(300)
        )
            .map { list -> list.mapNotNull { d -> d.data?.let { ChatMessage.fromMap(d.id, it) } }.sortedBy { it.createdAt } }

    suspend fun sendChatMessage(chatId: String, message: ChatMessage) {
        addData(chatRef(chatId).collection("messages"), message.toMap())
    }

    suspend fun markChatRead(chatId: String, uid: String) {
        runCatching {
            // The dotted key updates only this user's entry inside the readAt map and leaves other
            // members' entries intact. If the update fails, for example because the document is
            // missing, runCatching discards the error.
            updateData(chatRef(chatId), mapOf("readAt.$uid" to g0_2.w()))
        }
    }

    suspend fun deleteChatMessage(chatId: String, message: ChatMessage) {
        chatRef(chatId).collection("messages").document(message.id).delete()
        // Attachment files are deleted after the message document, and each URL is handled only
        // when it is present.
        message.audioUrl?.let { storage.delete(it) }
        message.imageUrl?.let { storage.delete(it) }
    }

    /** Удалить весь чат: сообщения, их голосовые файлы и сам документ чата. */
    suspend fun deleteChat(chatId: String) {
        val msgs = getDocs(chatRef(chatId).collection("messages"))
        // The work is split into batches of at most 400 deletes, under Firestore's 500-write batch
        // limit. For example, 950 messages give batches of 400, 400 and 150.
        msgs.chunked(400).forEach { chunk ->
            val batch = db.batch()
            chunk.forEach { batch.delete(it.reference) }
            batch.commit()
        }
        // Only audioUrl fields are read here. A failed file delete is ignored, so the remaining
        // files and the chat document are still processed.
        msgs.mapNotNull { it.getString("audioUrl") }.forEach {
            runCatching { storage.delete(it) }
        }
        // The chat document is removed last, after its messages.
        chatRef(chatId).delete()
    }

    // ---- Task chat ------------------------------------------------------

    fun observeTaskMessages(homeId: String, taskId: String): Flow<List<ChatMessage>> =
        docsFlow(whereEq(taskMessagesRef(homeId), "taskId", taskId))
            .map { list -> list.mapNotNull { d -> d.data?.let { ChatMessage.fromMap(d.id, it) } }.sortedBy { it.createdAt } }

    suspend fun loadTaskMessages(homeId: String, taskId: String): List<ChatMessage> =
        runCatching {
            // This is a one-shot read of the same query observeTaskMessages listens to; any
            // failure yields an empty list.
            getDocs(whereEq(taskMessagesRef(homeId), "taskId", taskId))
                .mapNotNull { d -> d.data?.let { ChatMessage.fromMap(d.id, it) } }
                .sortedBy { it.createdAt }
        }.getOrDefault(emptyList())

    suspend fun sendTaskMessage(homeId: String, taskId: String, taskTitle: String, message: ChatMessage) {
        // With Map plus, the right side wins, so taskId and taskTitle replace any same-named keys
        // from toMap.
        val map = message.toMap() + mapOf("taskId" to taskId, "taskTitle" to taskTitle)
        addData(taskMessagesRef(homeId), map)
    }

    suspend fun getTaskTitle(homeId: String, taskId: String): String =
        getDoc(db.collection("homes").document(homeId).collection("tasks").document(taskId)).getString("title") ?: ""

    suspend fun markTaskRead(homeId: String, taskId: String, uid: String) {
        runCatching {
            // The read state lives on the taskThreads document for the task, not on the messages;
            // errors are swallowed as in markChatRead.
            updateData(taskThreadsRef(homeId).document(taskId), mapOf("readAt.$uid" to g0_2.w()))
        }
    }

    suspend fun deleteTaskChat(homeId: String, taskId: String) {
        val msgs = getDocs(whereEq(taskMessagesRef(homeId), "taskId", taskId))
        msgs.chunked(400).forEach { chunk ->
            val batch = db.batch()
            chunk.forEach { batch.delete(it.reference) }
            batch.commit()
        }
        msgs.mapNotNull { it.getString("audioUrl") }.forEach {
            runCatching { storage.delete(it) }
        }
        // The thread document is deleted after its messages and audio files.
        taskThreadsRef(homeId).document(taskId).delete()
    }

    suspend fun deleteTaskMessage(homeId: String, message: ChatMessage) {
        taskMessagesRef(homeId).document(message.id).delete()
        message.audioUrl?.let { storage.delete(it) }
    }

    /** Чаты по задачам: читаем `taskThreads` каждого переданного дома, новые сверху. */
    fun observeTaskThreads(homeIds: List<String>): Flow<List<TaskThread>> = channelFlow {
        // With no homes there is nothing to listen to, so a single empty list is emitted and the
        // flow completes.
        if (homeIds.isEmpty()) {
            send(emptyList<TaskThread>())
            return@channelFlow
        }

        // Holds the latest thread list for each home. Every listener replaces only its own entry,
        // so an update from one home keeps the other homes' threads.
        val byHome = mutableMapOf<String, List<TaskThread>>()

        // One listener is launched per home inside the channelFlow scope, and all of them stay
        // active while the flow is collected.
        homeIds.forEach { hid ->
            launch {
                docsFlow(taskThreadsRef(hid)).map { list ->
                    list.mapNotNull { d -> d.data?.let { TaskThread.fromMap(hid, d.id, it) } }
                }.collect { update ->
                    byHome[hid] = update
                    // Each update emits the merged threads of every home heard from so far, newest
                    // lastAt first. A home that has not yet delivered a snapshot is simply missing
                    // from the list.
                    send(byHome.values.flatten().sortedByDescending { it.lastAt })
                }
            }
        }
    }

    // ---- Файлы ---------------------------------------------------------

    /** Кладёт файл в chats/{chatId} или attachments/{taskId}; null, если не задан ни один из них. */
    suspend fun uploadVoice(localPath: String, chatId: String?, taskId: String?): Any? {
        val file = "${IdGenerator.next()}.m4a"
        // When both ids are given, chatId takes precedence, so the file goes under chats/.
        val path = when {
            chatId != null -> "chats/$chatId/$file"
            taskId != null -> "attachments/$taskId/$file"
            else -> return null
        }
        // The file name is a fresh id with an .m4a extension, uploaded with the audio/mp4 content
        // type.
        return storage.uploadLocalFile(path, localPath, "audio/mp4")
    }

    suspend fun uploadPhoto(localPath: String, ext: String, chatId: String?, taskId: String?): Any? {
        val file = "${IdGenerator.next()}.$ext"
        val path = when {
            chatId != null -> "chats/$chatId/$file"
            taskId != null -> "attachments/$taskId/$file"
            else -> return null
        }
        // Uses the same path rule as uploadVoice, but the extension comes from the caller and is
        // passed on to uploadToPath.
        return storage.uploadToPath(path, localPath, ext)
    }
}
