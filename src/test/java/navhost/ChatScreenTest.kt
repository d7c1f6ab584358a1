/*
 * Exercises the chat screen end to end under Robolectric. Each test signs up accounts and an owner
 * profile through the repositories, then either mounts ChatScreenContent in a ComposeView on a
 * started MainActivity or starts MainActivity with a notification-style intent. It acts only
 * through real views found by walking the view tree, and reads results back from the Firestore
 * paths the screen writes. Every interaction follows the same order: find a view by text, tag or
 * content description, climb to its first clickable ancestor, click, then settle so posted work
 * lands before the next assertion.
 */
package navhost

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.compose.rememberNavController
import androidx.work.Configuration
import androidx.work.WorkManager
import app.fixy.home.MainActivity
import app.fixy.home.data.ChatMessage
import app.fixy.home.data.RepositoryProvider
import app.core.MessageSoundPrefs
import app.core.PreferenceStore
import app.core.SendSound
import app.ui.actions.ChatScreenContent
import app.ui.actions.EditNameAction
import app.ui.actions.GeneralChat
import app.ui.actions.TaskRoute
import app.fixy.home.data.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import geometry.AppGlobals
import hooks.AppHooks
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import viewmodel.HomeViewModel
import viewmodel.HomeViewModelFactory
import viewmodel.Ready

/** Chat between an owner and the worker who joined by the owner's invite, on the in-memory backend. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChatScreenTest {
    /**
     * A getter rather than a stored value, so each use fetches the instance that exists after the
     * reset in the setup method.
     */
    private val auth get() = FirebaseAuth.getInstance()

    @Before
    fun clean() {
        // Both singletons are reset before each test, so accounts, chats and messages from an
        // earlier test cannot leak into the next one's queries.
        FirebaseFirestore.reset()
        FirebaseAuth.reset()
        AppGlobals.context = RuntimeEnvironment.getApplication()
        // WorkManager.initialize throws when it has already been called, and this process runs
        // many tests, so the guard lets only the first test initialize it.
        if (!WorkManager.isInitialized()) WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
    }

    /**
     * Each of the five rounds runs everything queued on the main looper, then sleeps 20 ms so work
     * on other threads can post its results. Together that is about 100 ms, and one idle alone
     * would miss results that arrive after it.
     */
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    /**
     * Both callbacks do nothing, because these tests check the screen and the stored data, not
     * what the view model reports to its host.
     */
    private val hooks = object : AppHooks {
        override fun onSignOut() {}
        override fun onProfileLoaded(profile: app.fixy.home.data.UserProfile) {}
    }

    /**
     * Signs the new user up, marks the address verified, and reloads the current user so the
     * verified flag shows. It leaves that user signed in and returns its uid, so whichever account
     * was made last is the one the next view model sees.
     */
    private fun account(email: String): String = runBlocking {
        val uid = auth.createUserWithEmailAndPassword(email, "secret1").await().user!!.uid
        auth.markEmailVerified(email)
        auth.currentUser!!.reload().await()
        uid
    }

    /**
     * Flattens the view tree depth-first with each parent before its children. Assertions that
     * compare ordered lists, such as the attach-then-mic icon order, depend on this order.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun ownerSendsATextThatTheWorkersListenerSees() {
        val ownerUid = account("anna@fixy.test")
        // The invite is created while the owner is signed in, and the owner is signed out before
        // the worker's account is made, so the invite code belongs to the owner.
        val code = runBlocking {
            RepositoryProvider.firestoreRepository.createOwnerProfile(ownerUid, "anna@fixy.test", "Анна")
            RepositoryProvider.firestoreRepository.createInvite(ownerUid, "Анна").code.also { auth.signOut() }
        }
        val workerUid = account("ivan@fixy.test")
        val workerVm = HomeViewModelFactory(hooks).create(HomeViewModel::class.java).also { settle() }
        // Runs the name-entry action as the signed-in worker, with the name and the owner's invite
        // code, so the worker joins the owner's home through the invite.
        EditNameAction(workerVm, mutableStateOf<Any?>("Иван"), mutableStateOf(code), 2).invoke()
        settle()
        // The worker's device listens to the chat that the owner opens with him.
        val chatId = runBlocking { RepositoryProvider.chatRepository.ensureChat(ownerUid, workerUid, "Анна", "Иван") }
        val seen = mutableListOf<List<ChatMessage>>()
        // The collector runs on GlobalScope, outside runBlocking, so it keeps receiving snapshots
        // while the test switches accounts and drives the UI. Every emitted list is appended to
        // seen, so its last entry is the newest state.
        val listener = GlobalScope.launch { RepositoryProvider.chatRepository.observeChatMessages(chatId).collect { seen += it } }
        // The owner signs back in after the worker's listener is already running, so the message
        // is sent from the owner's session while the worker's flow observes it.
        auth.signOut()
        runBlocking { auth.signInWithEmailAndPassword("anna@fixy.test", "secret1").await() }
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        settle()
        val ownerVm = HomeViewModelFactory(hooks).create(HomeViewModel::class.java).also { settle() }
        // The cast fails unless the profile has finished loading by the time settle returns.
        val owner = (ownerVm.profileFlow.value as Ready).profile
        val view = ui.ComposeView(main)
        view.setContent { ChatScreenContent(rememberNavController(), owner, GeneralChat(chatId, "Иван")) }
        main.setContentView(view)
        settle()
        // A blank field offers the microphone, not Send; the empty chat shows its intro.
        assertEquals(listOf("AttachFile", "Mic"), all(view).filterIsInstance<ImageView>().map { it.tag })
        val intro = "Здесь можно обсудить что угодно — текстом или голосом. Про конкретный заказ удобнее писать в его чат."
        assertTrue(all(view).filterIsInstance<TextView>().any { it.text.toString() == intro })
        all(view).filterIsInstance<EditText>().single().setText("Привет, Иван")
        settle()
        // Send only appears after the text is set and the screen has settled. The tagged ImageView
        // may not be clickable itself, so the loop climbs to the first clickable ancestor. A
        // parent that is not a View would fail the cast.
        var send: View = all(view).filterIsInstance<ImageView>().first { it.tag == "Send" }
        while (!send.isClickable) send = send.parent as View
        send.performClick()
        settle()
        // The collector is stopped here, after settle has delivered the new snapshot, so it does
        // not keep running once the test ends.
        listener.cancel()
        // Reads result straight from the returned Task without awaiting it, so this relies on the
        // get having completed by the time it returns.
        val stored = FirebaseFirestore.getInstance().collection("chats/$chatId/messages").get().result!!.documents.map { it.data!! }
        assertEquals(listOf("Привет, Иван" to ownerUid), stored.map { it["text"] to it["senderUid"] })
        // The worker's listener, started before the owner signed in, must have seen the message in
        // its latest snapshot.
        assertEquals(listOf("Привет, Иван"), seen.last().map { it.text })
        // A successful send clears the input field.
        assertEquals("", all(view).filterIsInstance<EditText>().single().text.toString())
        // Opening the chat and each new message mark it read for the owner.
        val chat = FirebaseFirestore.getInstance().document("chats/$chatId").get().result!!.data!!
        // The readAt map is keyed by uid. Only the owner has opened the chat, so the owner's uid
        // is its only key.
        assertEquals(setOf(ownerUid), (chat["readAt"] as Map<*, *>).keys)
        // EditText is excluded because it is also a TextView. Exactly one bubble text starting
        // with the greeting is expected, so the message is not shown twice.
        assertEquals(listOf("Привет, Иван"), all(view).filterIsInstance<TextView>().filter { it !is EditText }.map { it.text.toString() }.filter { it.startsWith("Привет") })
    }

    /** A task's chat reads the task's title and files the message under the task in its home. */
    @Test
    fun aTaskChatSendsIntoTheHomesTaskMessages() {
        val uid = account("anna@fixy.test")
        runBlocking { RepositoryProvider.firestoreRepository.createOwnerProfile(uid, "anna@fixy.test", "Анна") }
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        settle()
        val owner = (HomeViewModelFactory(hooks).create(HomeViewModel::class.java).also { settle() }.profileFlow.value as Ready).profile
        val home = owner.activeHomeId
        // saveTask returns the new task's id, which TaskRoute then uses together with the home id.
        val taskId = runBlocking { RepositoryProvider.syncRepository.saveTask(Task(title = "Заменить фильтр", homeId = home)) }
        val view = ui.ComposeView(main)
        view.setContent { ChatScreenContent(rememberNavController(), owner, TaskRoute(home, taskId)) }
        main.setContentView(view)
        settle()
        assertTrue(all(view).filterIsInstance<TextView>().any { it.text.startsWith("Переписка по этому заказу.") })
        all(view).filterIsInstance<EditText>().single().setText("Фильтр куплен")
        settle()
        var send: View = all(view).filterIsInstance<ImageView>().first { it.tag == "Send" }
        while (!send.isClickable) send = send.parent as View
        send.performClick()
        settle()
        // After sending, the task's title line appears exactly once, and the empty-chat intro
        // checked just before it is gone.
        assertEquals(1, all(view).filterIsInstance<TextView>().count { it.text.toString() == "Чат: Заменить фильтр" })
        assertTrue(all(view).filterIsInstance<TextView>().none { it.text.startsWith("Переписка по этому заказу.") })
        val stored = FirebaseFirestore.getInstance().collection("homes/$home/taskMessages").get().result!!.documents.map { it.data!! }
        // The message is stored under the home's taskMessages collection, not the chat's messages,
        // and carries both the task id and its title.
        assertEquals(listOf(Triple("Фильтр куплен", taskId, "Заменить фильтр")), stored.map { Triple(it["text"], it["taskId"], it["taskTitle"]) })
    }

    /** A chat notification's tap starts the app on that chat; a task notification reaching the running app opens the task. */
    @Test
    fun aNotificationTapOpensItsChatOrTask() {
        val uid = account("anna@fixy.test")
        runBlocking { RepositoryProvider.firestoreRepository.createOwnerProfile(uid, "anna@fixy.test", "Анна") }
        val chatId = runBlocking {
            // A sender id that is not the signed-in owner's, so the stored message counts as
            // coming from someone else.
            RepositoryProvider.chatRepository.createGeneralChat("Соседи").also {
                RepositoryProvider.chatRepository.sendChatMessage(it, ChatMessage(senderId = "x", senderName = "Иван", text = "Я на месте"))
            }
        }
        // No launcher category is added, only the type, chatId and chatTitle extras, the way a
        // tapped notification would start the app.
        val tap = Intent(Intent.ACTION_MAIN).putExtra("type", "chat").putExtra("chatId", chatId).putExtra("chatTitle", "Соседи")
        val controller = Robolectric.buildActivity(MainActivity::class.java, tap).setup()
        settle()
        // A lambda so that each call re-reads the decor view as it is then, after the second
        // intent has changed the screen.
        val texts = { all(controller.get().window.decorView).filterIsInstance<TextView>().map { it.text.toString() } }
        // The chat title comes before the message text in tree order.
        assertEquals(listOf("Соседи", "Я на месте"), texts().filter { it == "Соседи" || it == "Я на месте" })
        assertEquals(null, app.ui.actions.ThemeStateHolders.thirdStateFlow.value)
        val home = runBlocking { RepositoryProvider.firestoreRepository.loadProfile(uid) }!!.activeHomeId
        val taskId = runBlocking { RepositoryProvider.syncRepository.saveTask(Task(title = "Заменить фильтр", homeId = home)) }
        // newIntent delivers the task intent to the already running activity instead of starting a
        // new one.
        controller.newIntent(Intent(Intent.ACTION_MAIN).putExtra("type", "task").putExtra("taskId", taskId))
        settle()
        assertEquals(listOf("Заменить фильтр", "История"), texts().filter { it == "Заменить фильтр" || it == "История" })
    }

    /**
     * The field is set and settled before the search, because Send only replaces the microphone
     * once there is text.
     */
    private fun send(view: View, text: String) {
        all(view).filterIsInstance<EditText>().single().setText(text)
        settle()
        var send: View = all(view).filterIsInstance<ImageView>().first { it.tag == "Send" }
        while (!send.isClickable) send = send.parent as View
        send.performClick()
        settle()
    }

    /** Send plays fixy_send_<key> of the send sound kept in fixy_sound; the silent choice plays none. */
    @Test
    fun theSendSoundFollowsTheSoundSetting() {
        val uid = account("anna@fixy.test")
        runBlocking { RepositoryProvider.firestoreRepository.createOwnerProfile(uid, "anna@fixy.test", "Анна") }
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        settle()
        val owner = (HomeViewModelFactory(hooks).create(HomeViewModel::class.java).also { settle() }.profileFlow.value as Ready).profile
        val chatId = runBlocking { RepositoryProvider.chatRepository.createGeneralChat("Соседи") }
        val played = mutableListOf<ShadowMediaPlayer>()
        // Every media source gets an 80 ms duration and no preparation delay. ShadowMediaPlayer
        // needs media info for each source before it can prepare or start.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(80, 0) }
        // Records each MediaPlayer the app creates, so a send that plays nothing leaves the list
        // unchanged.
        ShadowMediaPlayer.setCreateListener { _, shadow -> played += shadow }
        val view = ui.ComposeView(main)
        view.setContent { ChatScreenContent(rememberNavController(), owner, GeneralChat(chatId, "Соседи")) }
        main.setContentView(view)
        settle()
        send(view, "Привет")
        // Exactly one player was created, for the pop send sound, and it was started.
        assertEquals(listOf(app.fixy.home.R.raw.fixy_send_pop to ShadowMediaPlayer.State.STARTED), played.map { it.sourceResId to it.state })
        (MessageSoundPrefs.prefsLazy.value as PreferenceStore).preferences.edit().putString("send", SendSound.SILENT.key).commit()
        send(view, "Тихо")
        // Still only the one player from the first send, so the silent choice created none.
        assertEquals(1, played.size)
        // Both messages were stored, so silence changes the sound only, not the sending.
        assertEquals(2, FirebaseFirestore.getInstance().collection("chats/$chatId/messages").get().result!!.size())
    }

    /** A new message from someone else plays fixy_msg_<key> (HomeScreenTask 1); the first one the screen sees plays none. */
    @Test
    fun anIncomingMessagePlaysTheMessageSound() {
        val played = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(80, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> played += shadow }
        (MessageSoundPrefs.prefsLazy.value as PreferenceStore).preferences.edit().putString("msg", app.core.MessageSound.DING.key).commit()
        val (_, _, chatId) = ownerInChat()
        // Sends as a sender id that is not the owner's, then settles so the screen's listener sees
        // the message.
        val boris = { text: String -> runBlocking { RepositoryProvider.chatRepository.sendChatMessage(chatId, ChatMessage(senderId = "b", senderName = "Борис", text = text)) }; settle() }
        boris("Привет")
        // The first message is the first one the screen sees, so nothing plays.
        assertEquals(0, played.size)
        boris("Ты тут?")
        // The second message plays the ding resource once.
        assertEquals(listOf(app.fixy.home.R.raw.fixy_msg_ding), played.map { it.sourceResId })
    }

    /**
     * Signs up the owner, starts MainActivity, loads the profile, creates a general chat and
     * mounts its screen. It returns the activity as well, because some tests need its permissions,
     * cache directory or activity results.
     */
    private fun ownerInChat(): Triple<MainActivity, ui.ComposeView, String> {
        val uid = account("anna@fixy.test")
        runBlocking { RepositoryProvider.firestoreRepository.createOwnerProfile(uid, "anna@fixy.test", "Анна") }
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        settle()
        val owner = (HomeViewModelFactory(hooks).create(HomeViewModel::class.java).also { settle() }.profileFlow.value as Ready).profile
        val chatId = runBlocking { RepositoryProvider.chatRepository.createGeneralChat("Соседи") }
        val view = ui.ComposeView(main)
        view.setContent { ChatScreenContent(rememberNavController(), owner, GeneralChat(chatId, "Соседи")) }
        main.setContentView(view)
        settle()
        return Triple(main, view, chatId)
    }

    /**
     * Climbs from the tagged ImageView to its first clickable ancestor, clicks, then settles.
     */
    private fun tapIcon(view: View, name: String) {
        var v: View = all(view).filterIsInstance<ImageView>().first { it.tag == name }
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        settle()
    }

    /** Mic records and "Отправить голосовое" sends the clip as a voice message stored beside the chat; a clip under 500 ms
     *  is dropped, and a cancelled one sends nothing and leaves no file. */
    @Test
    fun aVoiceMessageIsRecordedUploadedAndSentButATooShortClipIsDropped() {
        val (main, view, chatId) = ownerInChat()
        // Granting the permission up front lets the microphone tap start recording without a
        // permission prompt.
        shadowOf(main.application).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        tapIcon(view, "Mic")
        // Send right after the microphone tap ends a clip far shorter than 500 ms, so nothing is
        // stored.
        tapIcon(view, "Send")
        val messages = FirebaseFirestore.getInstance().collection("chats/$chatId/messages")
        assertEquals(0, messages.get().result!!.size())
        tapIcon(view, "Mic")
        // 600 ms is past the 500 ms minimum, so it is the Close tap that keeps this clip from
        // being sent.
        Thread.sleep(600)
        tapIcon(view, "Close")
        assertEquals(0, messages.get().result!!.size())
        // Cancelling deletes the recording, so no file starting with voice_ remains in the cache
        // directory.
        assertEquals(emptyList<String>(), main.cacheDir.list()!!.filter { it.startsWith("voice_") })
        tapIcon(view, "Mic")
        // While recording, only Close and Send are shown, and the attach and microphone icons are
        // gone.
        assertEquals(listOf("Close", "Send"), all(view).filterIsInstance<ImageView>().map { it.tag })
        Thread.sleep(600)
        tapIcon(view, "Send")
        val sent = messages.get().result!!.documents.single().data!!
        val url = sent["audioUrl"] as String
        // Accepts the storage path either URL-encoded or plain, as long as it lies under this
        // chat. The URL is the failure message.
        assertTrue(url, url.contains("chats%2F$chatId%2F") || url.contains("chats/$chatId/"))
        // The stored duration is at least the 500 ms minimum, since the clip was sent after 600
        // ms.
        assertTrue((sent["audioDurationMs"] as Number).toLong() >= 500)
        assertEquals(listOf("AttachFile", "Mic"), all(view).filterIsInstance<ImageView>().map { it.tag }.filter { it == "AttachFile" || it == "Mic" })
        // "Слушать" plays the clip back (the player knows it as 5 s long) and shows "Пауза" until it is tapped again.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5000, 0) }
        // Collects only the play and pause content descriptions, so exactly one entry means one
        // play control in one state.
        fun described() = all(view).filterIsInstance<ImageView>().mapNotNull { it.contentDescription?.toString() }.filter { it == "Пауза" || it == "Слушать" }
        tapDescribed(view, "Слушать")
        assertEquals(listOf("Пауза"), described())
        tapDescribed(view, "Пауза")
        assertEquals(listOf("Слушать"), described())
    }

    private fun tapDescribed(view: View, text: String) {
        var v: View = all(view).filterIsInstance<ImageView>().first { it.contentDescription == text }
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        settle()
    }

    /** A long press on a message asks "Удалить сообщение?"; Отмена keeps it, Удалить removes it from the chat. */
    @Test
    fun aLongPressDeletesAMessageAfterConfirming() {
        val (_, view, chatId) = ownerInChat()
        send(view, "Ошибся чатом")
        fun holdBubble() {
            var v: View = all(view).filterIsInstance<TextView>().first { it.text.toString() == "Ошибся чатом" }
            // performLongClick returns true only when some listener handles it, so the loop climbs
            // until an ancestor of the bubble text takes the long press.
            while (!v.performLongClick()) v = v.parent as View
            settle()
        }
        // Searches from the root view, because the dialog's buttons are outside the ComposeView's
        // own subtree, and climbs to the clickable ancestor of the label.
        fun button(text: String) = all(view.rootView).filterIsInstance<TextView>().first { it.text.toString() == text }.let { var v: View = it; while (!v.isClickable) v = v.parent as View; v }
        val messages = FirebaseFirestore.getInstance().collection("chats/$chatId/messages")
        holdBubble()
        assertTrue(all(view.rootView).filterIsInstance<TextView>().any { it.text.toString() == "Сообщение пропадёт у всех участников." })
        button("Отмена").performClick(); settle()
        // Cancelling leaves the one message stored.
        assertEquals(1, messages.get().result!!.size())
        holdBubble()
        assertTrue(all(view.rootView).filterIsInstance<TextView>().any { it.text.toString() == "Удалить сообщение?" })
        button("Удалить").performClick(); settle()
        // Confirming removes the document, and the bubble disappears from the screen too.
        assertEquals(0, messages.get().result!!.size())
        assertTrue(all(view).filterIsInstance<TextView>().none { it.text.toString() == "Ошибся чатом" })
    }

    /** A photo picked from the gallery is stored beside the chat and sent with the typed text as its caption; a cancelled pick sends nothing. */
    @Test
    fun aPickedPhotoIsUploadedAndSentWithTheTypedCaption() {
        val (main, view, chatId) = ownerInChat()
        // A 64-byte file holding the bytes 0 to 63 in the cache directory, so it can be passed as
        // a file URI.
        val photo = java.io.File(main.cacheDir, "dacha.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val messages = FirebaseFirestore.getInstance().collection("chats/$chatId/messages")
        // The menu label has two leading spaces, so an exact text match needs them too.
        attach(view, "  Фото")
        // Answers the pick request the screen started with a cancellation and no data, and nothing
        // is sent.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, android.app.Activity.RESULT_CANCELED, null)
        settle()
        assertEquals(0, messages.get().result!!.size())
        // The caption is typed before the second pick, so the photo message takes the field's
        // text.
        all(view).filterIsInstance<EditText>().single().setText("Дача")
        settle()
        attach(view, "  Фото")
        val asked = shadowOf(main).nextStartedActivityForResult.intent
        // The gallery request asks for any image type.
        assertEquals("image/*", asked.type)
        shadowOf(main).receiveResult(asked, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(photo)))
        settle()
        val sent = messages.get().result!!.documents.single().data!!
        assertEquals("Дача", sent["text"])
        // The upload URL contains the chat id, so the image is stored under this chat.
        assertTrue(sent["imageUrl"].toString(), sent["imageUrl"].toString().contains(chatId))
        assertEquals("", all(view).filterIsInstance<EditText>().single().text.toString())
    }

    /** Attach (the paper clip), then [choice] in its menu. */
    private fun attach(view: View, choice: String) {
        tapIcon(view, "AttachFile")
        // The attach menu's entries are looked up from the root view, outside the ComposeView's
        // subtree.
        var button: View = all(view.rootView).filterIsInstance<TextView>().first { it.text.toString() == choice }
        while (!button.isClickable) button = button.parent as View
        button.performClick()
        settle()
    }

    /** "  Файл" sends any picked file, stored beside the chat, as a file message under its name. */
    @Test
    fun aPickedFileIsUploadedAndSentUnderItsName() {
        val (main, view, chatId) = ownerInChat()
        // 32 zero bytes are enough. Only the name and upload path are checked.
        val plan = java.io.File(main.cacheDir, "plan.pdf").apply { writeBytes(ByteArray(32)) }
        attach(view, "  Файл")
        val asked = shadowOf(main).nextStartedActivityForResult.intent
        // The file request accepts any MIME type, unlike the photo pick.
        assertEquals("*/*", asked.type)
        shadowOf(main).receiveResult(asked, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(plan)))
        settle()
        val sent = FirebaseFirestore.getInstance().collection("chats/$chatId/messages").get().result!!.documents.single().data!!
        // The file name is taken from the picked URI, which for a file URI is its last path
        // segment.
        assertEquals("plan.pdf", sent["fileName"])
        assertTrue(sent["fileUrl"].toString(), sent["fileUrl"].toString().contains(chatId))
        // The sent message is shown under the file's name.
        assertTrue(all(view).filterIsInstance<TextView>().any { it.text.toString() == "plan.pdf" })
    }
}
