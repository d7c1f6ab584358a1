/*
 * Builds an owner and a worker through the stubbed auth and an accepted invite. It gives the
 * worker an hourly tariff, writes a task assigned to the worker's name and opens a visit through
 * VisitAutomation.arrive. Running MarkTaskDoneAction on that task must then mark it completed in
 * Firestore and end the one visit between the pair with the source "button".
 */
package app.ui.actions

import app.fixy.home.data.HourlyTariff
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.VisitAutomation
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A worker marking a task done (MarkTaskDoneAction, the task card's done form) closes it and stops their open visit. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MarkTaskDoneTest {
    @Before
    fun clean() {
        // Both stubs are reset so that every test starts with no accounts and no documents.
        FirebaseFirestore.reset()
        FirebaseAuth.reset()
    }

    @Test
    fun workerCompletingATaskStopsTheOpenVisit() = runBlocking {
        val auth = FirebaseAuth.getInstance()
        val repo = RepositoryProvider.firestoreRepository
        val owner = auth.createUserWithEmailAndPassword("anna@fixy.test", "secret1").await().user!!.uid
        // createOwnerProfile returns the profile whose active home holds the task.
        val home = repo.createOwnerProfile(owner, "anna@fixy.test", "Анна").activeHomeId
        val code = repo.createInvite(owner, "Анна").code
        val uid = auth.createUserWithEmailAndPassword("ivan@fixy.test", "secret1").await().user!!.uid
        // Accepting the owner's invite code links the worker to the owner.
        repo.acceptInvite(uid, "ivan@fixy.test", "Иван", code)
        // The hourly tariff is stored for this owner and worker pair.
        RepositoryProvider.visits.saveTariff(owner, uid, HourlyTariff(hourly = true, hourRate = 1000.0))
        // The task is written straight to the store. Its assignee name matches the worker's
        // display name, and it is due now.
        FirebaseFirestore.getInstance().document("homes/$home/tasks/T1")
            .set(mapOf("title" to "Котёл", "nextDueAt" to System.currentTimeMillis(), "assigneeName" to "Иван")).await()
        // Opens the visit that loadPair later returns as the only one for this pair, started with
        // the source "manual".
        VisitAutomation.arrive(home, "manual")
        // The task is read back through the repository, so the action gets a parsed Task with id
        // T1.
        val task = RepositoryProvider.syncRepository.loadTasksOnceForHome(home).single()

        // 1500.0 is passed as the amount, and the remaining arguments are null.
        MarkTaskDoneAction(task, 1500.0, null, null, null).invoke(this)

        assertEquals(true, FirebaseFirestore.getInstance().document("homes/$home/tasks/T1").get().await().getBoolean("isCompleted"))
        val visit = RepositoryProvider.visits.loadPair(owner, uid).single()
        // The visit is done and ended by "button", although it was opened as "manual".
        assertEquals(true to "button", visit.isDone to visit.endSource)
    }
}
