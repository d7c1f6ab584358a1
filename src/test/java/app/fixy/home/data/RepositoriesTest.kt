/*
 * Runs SyncRepository, DeadlinesRepository, VisitsRepository, FirestoreRepository and
 * StorageRepository against the Firebase singletons, which are reset before each test. The
 * repositories share one wrapped Firestore handle, so a value one of them writes can be read back
 * through another or through a listener flow. The checks cover saving and completing tasks,
 * payments and tips, deadline and visit state, invite sign-up, missing documents and file upload.
 * Tests that watch a flow collect it in a child coroutine and poll with yield under a 5 s timeout.
 */
package app.fixy.home.data

import android.net.Uri
import app.fixy.home.data.fs.FileStore
import app.report.addPeriod
import com.google.firebase.storage.FirebaseStorage
import geometry.AppGlobals
import java.io.File
import org.robolectric.RuntimeEnvironment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import kotlinx.datetime.DatePeriod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.app.Application
import dev.gitlive.firebase.firestore.FirebaseFirestore as Firestore

/** The repositories' rules, run on the in-memory backend as the app joins them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesTest {
    /**
     * The gitlive Firestore wrapper around the Android instance. SyncRepository and each
     * repository a test builds use this handle.
     */
    private val db = Firestore(FirebaseFirestore.getInstance())
    private val sync = SyncRepository(db)
    private val home = "h1"

    @Before
    fun clean() {
        FirebaseFirestore.reset()
        FirebaseStorage.reset()
        FirebaseAuth.reset()
    }

    /**
     * Saves a task and reads it back through getTaskIn, so a test works with the stored form that
     * carries its generated id. A due time of 5_000 and currency RUB are fixed. A null interval
     * makes the task a one-off.
     */
    private suspend fun newTask(intervalDays: Int? = null): Task {
        val task = Task(title = "Фильтр воды", homeId = home, intervalDays = intervalDays, nextDueAt = 5_000L, currency = "RUB")
        return sync.getTaskIn(home, sync.saveTask(task))!!
    }

    @Test
    fun taskIsSavedAndLoadedInItsHome() = runBlocking {
        val saved = newTask(intervalDays = 30)
        assertEquals("Фильтр воды", saved.title)
        assertEquals(30, saved.intervalDays)
        assertEquals(5_000L, saved.nextDueAt)
        assertEquals(home, saved.homeId)
        // A second save keeps the id and changes only what it names.
        sync.saveTask(saved.copy(title = "Фильтр"))
        val rows = sync.loadTasksOnceForHome(home)
        assertEquals(listOf(saved.id), rows.map { it.task.id })
        assertEquals("Фильтр", rows.single().task.title)
        // getTaskIn is scoped to a home, so a real id looked up in another home gives null.
        assertNull(sync.getTaskIn("other", saved.id))
    }

    @Test
    fun markDoneWritesHistoryReschedulesCopiesStepsAndDropsOpenPurchases() = runBlocking {
        val task = newTask(intervalDays = 7)
        sync.addStep(task, "Снять крышку")
        sync.addPurchaseItem(task, "Картридж")
        val boughtId = sync.addPurchaseItem(task, "Прокладка")!!
        val bought = sync.loadPurchaseItems(home, task.id).first { it.id == boughtId }
        // One purchase item is marked bought and "Картридж" stays open, which lets the last
        // assertion tell the two apart.
        sync.setPurchased(bought, true, "Анна", 100.0, null, "u1")
        val before = System.currentTimeMillis()

        // markDone returns the id of the new copy made for a repeating task.
        val nextId = sync.markDone(task, 1500.0, "готово")

        val history = sync.loadHistoryOnce(home).single()
        assertEquals(task.id, history.taskId)
        assertEquals(1500.0, history.cost!!, 0.0)
        // No payment was added, so paidAmount stays 0 even though the cost is 1500.
        assertEquals(0.0, history.paidAmount, 0.0)
        val done = sync.getTaskIn(home, task.id)!!
        assertTrue(done.isCompleted)
        assertEquals(1500.0, done.lastCost!!, 0.0)
        val next = sync.getTaskIn(home, nextId)!!
        assertFalse(next.isCompleted)
        assertEquals("Фильтр воды", next.title)
        // The copy is due seven days later, 604,800,000 ms. The check accepts a value up to
        // 3,600,000 ms (one hour) earlier than that.
        assertTrue(next.nextDueAt >= before + 7 * 86_400_000L - 3_600_000L)
        val steps = sync.getSubtasksIn(home, nextId)
        assertEquals(listOf("Снять крышку"), steps.map { it.name })
        assertFalse(steps.single().isDone)
        // After completion only the bought item is still listed under the old task id, and the
        // open item is gone.
        assertEquals(listOf(boughtId), sync.loadPurchaseItems(home, task.id).map { it.id })
    }

    @Test
    fun oneOffTaskIsNotRescheduled() = runBlocking {
        val task = newTask()
        // A task with no interval gets no copy, and the done task is no longer listed for the
        // home.
        assertEquals("", sync.markDone(task, null, null))
        assertTrue(sync.loadTasksOnceForHome(home).isEmpty())
    }

    @Test
    fun addPaymentCapsAtCostAndRecordsTheOverpayAsTip() = runBlocking {
        val task = newTask()
        sync.markDone(task, 1000.0, null)
        val history = sync.loadHistoryOnce(home).single()

        // With a cost of 1000, paying 900 leaves nothing over. The next 300 would make 1200, so
        // the paid amount is capped at 1000, the extra 200 is returned and it is stored as a tip
        // on the task.
        assertEquals(0.0, sync.addPayment(home, history.id, 900.0, "Анна") as Double, 0.0)
        assertEquals(200.0, sync.addPayment(home, history.id, 300.0, "Анна") as Double, 0.0)

        assertEquals(1000.0, sync.loadHistoryOnce(home).single().paidAmount, 0.0)
        val tip = sync.loadTipsForTask(home, task.id).single()
        assertEquals(200.0, tip.amount, 0.0)
        // A history row that does not exist takes nothing.
        assertEquals(0.0, sync.addPayment(home, "missing", 50.0, "Анна") as Double, 0.0)
        assertEquals(1, sync.loadTipsForTask(home, task.id).size)
    }

    @Test
    fun deadlineMarkDoneMovesARepeatingOneAndArchivesAOneOff() = runBlocking {
        val deadlines = DeadlinesRepository(db)
        val due = 1_700_000_000_000L
        val monthly = deadlines.save("u1", Deadline(title = "Интернет", dueAt = due, repeat = DeadlineRepeat.MONTHLY, amount = 500.0))
        val once = deadlines.save("u1", Deadline(title = "Страховка", dueAt = due))

        // Each markDone is passed the document fresh from get. The monthly one moves its dueAt
        // forward by one month through addPeriod and stays unarchived. The one-off keeps its dueAt
        // and becomes archived.
        deadlines.markDone("u1", deadlines.get("u1", monthly)!!)
        deadlines.markDone("u1", deadlines.get("u1", once)!!)

        val moved = deadlines.get("u1", monthly)!!
        assertEquals(addPeriod(due, DatePeriod(months = 1)), moved.dueAt)
        assertFalse(moved.archived)
        assertNotNull(moved.lastDoneAt)
        val archived = deadlines.get("u1", once)!!
        assertTrue(archived.archived)
        assertEquals(due, archived.dueAt)
    }

    @Test
    fun visitStartsPausesAndStops() = runBlocking {
        val visits = VisitsRepository(db)
        visits.start("owner", "worker", "Иван", home, "Дом", null, null, "manual")
        // single() also checks that start made exactly one visit for the owner and worker pair.
        val started = visits.loadPair("owner", "worker").single()
        assertTrue(started.isActive)

        visits.pause(started)
        val paused = visits.loadPair("owner", "worker").single()
        assertTrue(paused.isPaused)

        visits.stop(paused, "manual")
        val stopped = visits.loadPair("owner", "worker").single()
        assertTrue(stopped.isDone)
        // Stopping a paused visit clears pausedAt, sets endedAt and stores the end source it was
        // given.
        assertNull(stopped.pausedAt)
        assertNotNull(stopped.endedAt)
        assertEquals("manual", stopped.endSource)
    }

    @Test
    fun listenerFlowSeesALaterWrite() = runBlocking {
        val firestore = FirestoreRepository(db)
        db.collection("users").document("owner").collection("team").document("w1").set(mapOf("displayName" to "Иван"))
        val seen = mutableListOf<Map<String, String?>>()
        val job = launch { firestore.observeAliases("owner").collect { seen += it } }
        // runBlocking has one thread, so the yield loop is what lets the collector run. The loop
        // waits for the first emission before the write, and the timeout fails the test instead of
        // hanging it.
        withTimeout(5_000) { while (seen.isEmpty()) yield() }
        // The alias is passed with spaces around it and is expected back trimmed.
        firestore.setAlias("owner", "w1", " Ваня ")
        withTimeout(5_000) { while (seen.size < 2) yield() }
        job.cancel()
        // Keyed by the member's normalized name (AliasesFlow); a member without an alias is left out.
        assertEquals(listOf(emptyMap(), mapOf("иван" to "Ваня")), seen)
    }

    @Test
    fun joinedTaskRowsFollowLaterWrites() = runBlocking {
        // The home is bound before the flow is observed, since observeTasks takes no home.
        sync.bindHome(home)
        val seen = mutableListOf<List<TaskWithCategory>>()
        val job = launch { sync.observeTasks().collect { seen += it } }
        withTimeout(5_000) { while (seen.isEmpty()) yield() }
        val categoryId = sync.addCategory("Вода", false)!!
        val task = sync.getTaskIn(home, sync.saveTask(Task(title = "Фильтр", homeId = home, categoryId = categoryId)))!!
        sync.addStep(task, "Снять крышку")
        // The rows may arrive in several emissions, first without the category or the step. The
        // loop waits for the one with one subtask and then checks that the category name is joined
        // and that the done count is 0.
        withTimeout(5_000) { while (seen.last().singleOrNull()?.subtaskCount != 1) yield() }
        job.cancel()
        assertEquals("Вода", seen.last().single().categoryName)
        assertEquals(0, seen.last().single().subtaskDoneCount)
    }

    @Test
    fun missingDocumentsGiveTheEmptyBranches() = runBlocking {
        val firestore = FirestoreRepository(db)
        assertNull(firestore.loadProfile("nobody"))
        assertNull(DeadlinesRepository(db).get("nobody", "none"))
        // Updating a missing profile fails with NOT_FOUND; the token removal swallows it.
        val error = runCatching { firestore.saveFcmToken("nobody", "t1") }.exceptionOrNull()
        assertEquals(FirebaseFirestoreException.Code.NOT_FOUND, (error as FirebaseFirestoreException).code)
        firestore.removeFcmToken("nobody", "t1")
        assertFalse(firestore.isUnpaid("owner", "nobody"))
        // With no invites stored, claimEmailInvites claims nothing and returns 0.
        assertEquals(0, firestore.claimEmailInvites())
    }

    @Test
    fun ownerInvitesAndWorkerJoinsTheOwnersHomes() = runBlocking {
        val auth = FirebaseAuth.getInstance()
        val firestore = FirestoreRepository(db)
        auth.createUserWithEmailAndPassword("olga@example.com", "secret1").await()
        val ownerUid = auth.currentUser!!.uid
        val owner = firestore.createOwnerProfile(ownerUid, "olga@example.com", "Ольга")
        // The invite note is stored trimmed.
        val invite = firestore.createInvite(ownerUid, "Ольга", "  для Ивана  ")
        assertEquals("для Ивана", firestore.loadInvites(ownerUid).single().note)

        auth.signOut()
        auth.createUserWithEmailAndPassword("ivan@example.com", "secret2").await()
        val workerUid = auth.currentUser!!.uid
        // The code is given in lower case with spaces around it and is still accepted. The
        // worker's profile takes the owner's homeIds and lists the owner in ownerUids.
        val profile = firestore.acceptInvite(workerUid, "ivan@example.com", "Иван", " ${invite.code.lowercase()} ")

        assertEquals(UserRole.WORKER, profile.role)
        assertEquals(owner.homeIds, profile.homeIds)
        assertEquals(listOf(ownerUid), profile.ownerUids)
        assertEquals(listOf("Иван"), firestore.loadTeam(ownerUid).map { it.displayName })
        // An unknown code throws with the message "Код не найден".
        val error = runCatching { firestore.acceptInvite(workerUid, "ivan@example.com", "Иван", "ZZZZZZ") }.exceptionOrNull()
        assertEquals("Код не найден", error?.message)
    }

    @Test
    fun attachmentIsStoredWithItsTypeAndDeletedByItsUrl() = runBlocking {
        // AppGlobals.context is set to the test application before anything is uploaded.
        AppGlobals.context = RuntimeEnvironment.getApplication()
        val file = File.createTempFile("scan", ".pdf").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val store: FileStore = StorageRepository()
        val objects = FirebaseStorage.getInstance().objects

        val url = store.uploadAttachment("doc1", Uri.fromFile(file).toString(), "pdf")!!

        // Exactly one object is stored. Its path sits under attachments/doc1/ and ends in .pdf,
        // and the "pdf" argument gives it the content type application/pdf.
        val (path, stored) = objects.entries.single()
        assertTrue(path.startsWith("attachments/doc1/") && path.endsWith(".pdf"))
        assertEquals("application/pdf", stored.contentType)
        assertTrue(stored.bytes.contentEquals(byteArrayOf(1, 2, 3)))
        // Deleting by the returned URL removes the object, which leaves the store empty.
        store.delete(url)
        assertTrue(objects.isEmpty())
        // An empty document id makes the upload return null.
        assertNull(store.uploadAttachment("", Uri.fromFile(file).toString(), "pdf"))
    }
}
