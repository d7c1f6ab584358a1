/*
 * Tests the chat list reached from the dashboard's "Чаты" entry, running the real MainActivity.
 * ownerAndWorker builds an owner and a worker linked through an invite, then leaves the owner
 * signed in so the activity starts as the owner. The helpers tap TextViews by text and check what
 * the list, the dialogs and Firestore hold afterwards: chat creation, unread marks, deletion and
 * connecting by public id on narrow and wide screens.
 */
package navhost

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.runtime.mutableStateOf
import androidx.work.Configuration
import androidx.work.WorkManager
import app.fixy.home.MainActivity
import app.fixy.home.data.ChatThread
import app.fixy.home.data.RepositoryProvider
import app.ui.actions.EditNameAction
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import geometry.AppGlobals
import hooks.AppHooks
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
import viewmodel.HomeViewModel
import viewmodel.HomeViewModelFactory

/** From the dashboard the owner opens the chat list and, from it, the chat with his worker. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChatListTest {
    /**
     * Read on each access, so it reflects the Auth instance after the reset in clean.
     */
    private val auth get() = FirebaseAuth.getInstance()

    @Before
    fun clean() {
        FirebaseFirestore.reset()
        FirebaseAuth.reset()
        AppGlobals.context = RuntimeEnvironment.getApplication()
        if (!WorkManager.isInitialized()) WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
    }

    /**
     * Five rounds of idling with 20 ms sleeps, more than the asset tests use.
     */
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    /**
     * Creates, verifies and reloads the account, leaving it signed in, and returns its uid.
     */
    private fun account(email: String): String = runBlocking {
        val uid = auth.createUserWithEmailAndPassword(email, "secret1").await().user!!.uid
        auth.markEmailVerified(email)
        auth.currentUser!!.reload().await()
        uid
    }

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Edit fields are left out, so typed input never counts as shown text.
     */
    private fun texts(v: View) = all(v).filterIsInstance<TextView>().filter { it !is EditText }.map { it.text.toString() }

    private fun tap(v: View, text: String) {
        // Only TextViews are matched, and last() throws when no view has the text.
        var target: View = all(v).filterIsInstance<TextView>().last { it.text.toString() == text }
        while (!target.isClickable) target = target.parent as View
        target.performClick()
        settle()
    }

    /** An owner and the worker who joined by her invite; the owner is signed in again at the end. */
    private fun ownerAndWorker(): Pair<String, String> {
        val ownerUid = account("anna@fixy.test")
        val code = runBlocking {
            RepositoryProvider.firestoreRepository.createOwnerProfile(ownerUid, "anna@fixy.test", "Анна")
            // The invite code is read before signing out, so the worker can sign up next.
            RepositoryProvider.firestoreRepository.createInvite(ownerUid, "Анна").code.also { auth.signOut() }
        }
        val workerUid = account("ivan@fixy.test")
        val hooks = object : AppHooks {
            override fun onSignOut() {}
            override fun onProfileLoaded(profile: app.fixy.home.data.UserProfile) {}
        }
        // The worker's view model loads its profile before the invite is used.
        val workerVm = HomeViewModelFactory(hooks).create(HomeViewModel::class.java).also { settle() }
        // The action receives the worker's name and the invite code.
        EditNameAction(workerVm, mutableStateOf<Any?>("Иван"), mutableStateOf(code), 2).invoke()
        settle()
        // Switches back to the owner, because MainActivity starts as whoever is signed in.
        auth.signOut()
        runBlocking { auth.signInWithEmailAndPassword("anna@fixy.test", "secret1").await() }
        return ownerUid to workerUid
    }

    @Test
    fun ownerOpensTheWorkersChatFromTheDashboardsChatList() {
        val (ownerUid, workerUid) = ownerAndWorker()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        settle()
        val root = main.window.decorView
        tap(root, "Чаты")
        assertTrue(texts(root).toString(), "Коллеги" in texts(root) && "Чаты заказов" in texts(root))
        // The list shows the user's own Fixy-ID and the hint that a task's chat opens from its card.
        val fixyId = runBlocking { RepositoryProvider.chatRepository.myPublicId() }
        // The list shows the user's own public id, read from the chat repository.
        assertTrue(texts(root).toString(), "Ваш Fixy-ID: $fixyId" in texts(root) && texts(root).any { it.contains("кнопкой «Чат» в карточке задания") })
        // The colleague without a chat yet offers "Написать"; the tap makes the pair's chat and opens it.
        assertEquals(listOf("Иван", "Написать"), texts(root).dropWhile { it != "Иван" }.take(2))
        tap(root, "Написать")
        // The tap opened the pair's chat: its document exists and the chat screen's field replaces the list.
        val chatId = ChatThread.id(ownerUid, workerUid)
        // The members list must hold the owner and then the worker.
        assertEquals(listOf(ownerUid, workerUid), FirebaseFirestore.getInstance().document("chats/$chatId").get().result!!.data!!["members"])
        // The single edit field is the chat's message input, which shows the chat has replaced the
        // list.
        assertEquals(1, all(root).filterIsInstance<EditText>().size)
        assertTrue(texts(root).toString(), "Коллеги" !in texts(root))
    }

    /** The worker's new message lights the pill on his row in the owner's list; opening the chat marks it read. */
    @Test
    fun aNewMessageShowsUnreadUntilTheOwnerOpensTheChat() {
        val (ownerUid, workerUid) = ownerAndWorker()
        runBlocking {
            // The message is sent before the activity starts, so the list's first load already
            // carries it.
            val chatId = RepositoryProvider.chatRepository.ensureChat(ownerUid, workerUid, "Анна", "Иван")
            RepositoryProvider.chatRepository.sendChatMessage(chatId, app.fixy.home.data.ChatMessage(senderId = workerUid, senderName = "Иван", text = "Ключи у соседа"))
        }
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        settle()
        val root = main.window.decorView
        tap(root, "Чаты")
        // The row reads the name, the last message and an unread count of 1.
        assertEquals(listOf("Иван", "Ключи у соседа", "1"), texts(root).dropWhile { it != "Иван" }.take(3))
        tap(root, "Иван")
        // Going back from the chat returns to the list, where the read mark must already be
        // applied.
        main.onBackPressed()
        settle()
        assertEquals(listOf("Иван", "Ключи у соседа"), texts(root).dropWhile { it != "Иван" }.take(2))
        assertTrue(texts(root).toString(), "1" !in texts(root))
    }

    /** The owner's long press on the worker's row asks "Удалить чат целиком?"; Отмена keeps the chat, Удалить deletes it with its messages. */
    @Test
    fun aLongPressOnAColleaguesRowDeletesTheWholeChat() {
        val (ownerUid, workerUid) = ownerAndWorker()
        val chatId = runBlocking {
            RepositoryProvider.chatRepository.ensureChat(ownerUid, workerUid, "Анна", "Иван").also {
                RepositoryProvider.chatRepository.sendChatMessage(it, app.fixy.home.data.ChatMessage(senderId = workerUid, senderName = "Иван", text = "Ключи у соседа"))
            }
        }
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        settle()
        val root = main.window.decorView
        tap(root, "Чаты")
        fun hold() {
            var v: View = all(root).filterIsInstance<TextView>().first { it.text.toString() == "Иван" }
            // Climbs parents until one handles the long click, which opens the delete dialog.
            while (!v.performLongClick()) v = v.parent as View
            settle()
        }
        val db = FirebaseFirestore.getInstance()
        hold()
        tap(root.rootView, "Отмена")
        // Cancel keeps the chat document.
        assertTrue(db.document("chats/$chatId").get().result!!.exists())
        hold()
        assertTrue(texts(root.rootView).toString(), "Удалить чат целиком?" in texts(root.rootView) &&
            "Иван: все сообщения и голосовые пропадут у всех участников. Это нельзя отменить." in texts(root.rootView))
        tap(root.rootView, "Удалить")
        // Deleting removes the chat document.
        assertTrue(!db.document("chats/$chatId").get().result!!.exists())
        // The chat's messages subcollection is emptied as well.
        assertEquals(0, db.collection("chats/$chatId/messages").get().result!!.size())
        // The colleague row reverts to offering a new chat.
        assertEquals(listOf("Иван", "Написать"), texts(root).dropWhile { it != "Иван" }.take(2))
    }

    /** "Написать по Fixy-ID" opens the chat with the person behind the id; an unknown id keeps the dialog with the error. */
    @Test
    fun writingByFixyIdOpensTheChatWithThatPerson() = writeByFixyId(wide = false)

    /** On a wide screen: the connected chat replaces the right pane, beside the list. */
    @Test
    @Config(qualifiers = "w800dp-h600dp")
    fun writingByFixyIdOnAWideScreenOpensTheChatInTheRightPane() = writeByFixyId(wide = true)

    private fun writeByFixyId(wide: Boolean) {
        // The other person registers, reads their own public id and signs out before the owner
        // signs up.
        val otherUid = account("petr@fixy.test")
        val otherId = runBlocking {
            RepositoryProvider.firestoreRepository.createOwnerProfile(otherUid, "petr@fixy.test", "Пётр")
            RepositoryProvider.chatRepository.myPublicId()!!.also { auth.signOut() }
        }
        val ownerUid = account("anna@fixy.test")
        runBlocking { RepositoryProvider.firestoreRepository.createOwnerProfile(ownerUid, "anna@fixy.test", "Анна") }
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        settle()
        val root = main.window.decorView
        tap(root, "Чаты")
        tap(root, "Написать по Fixy-ID")
        fun connect(id: String) {
            // The dialog's only edit field takes the id.
            all(root.rootView).filterIsInstance<EditText>().single().setText(id)
            settle()
            tap(root.rootView, "Начать чат")
        }
        // An id that matches no profile must leave the dialog open with the error.
        connect("00000000")
        assertTrue(texts(root.rootView).toString(), "ID не найден" in texts(root.rootView))
        connect(otherId)
        // Here the expected chat id is the two uids joined by "_", owner first.
        val chatId = "${ownerUid}_$otherUid"
        assertEquals(listOf(ownerUid, otherUid), FirebaseFirestore.getInstance().document("chats/$chatId").get().result!!.data!!["members"])
        // The colleague list stays visible beside the chat only when the screen is wide.
        assertTrue(texts(root).toString(), "Пётр" in texts(root) && ("Коллеги" in texts(root)) == wide)
        // Only the chat's input field remains, so the dialog has closed.
        assertEquals(1, all(root.rootView).filterIsInstance<EditText>().size)
    }
}
