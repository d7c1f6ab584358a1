package app.fixy.home.data

import app.fixy.home.data.fs.getDoc
import app.fixy.home.data.fs.updateData
import app.report.addDays
import app.report.todayMillis
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import di.RepositoryProvider
import app.core.FixyClock as Clock

object VisitAutomation {
    /** Koliko dugo posle geo-zavrsetka se poseta iste kuce moze nastaviti. */
    private const val RESUME_WINDOW = 15 * 60_000L

    sealed interface Result {
        data class Started(val homeName: String, val calloutHint: Double) : Result
        data class Resumed(val homeName: String) : Result
        data object AlreadyActive : Result
        data object AlreadyToday : Result
        data object NotHourly : Result
        data object NoTask : Result
        data object Failed : Result
    }

    /** Pocinje ili nastavlja posetu kuci. Svaka greska daje Result.Failed. */
    suspend fun arrive(
        homeId: String,
        source: String,
        taskId: String? = null,
    ): Result = runCatching {
        val user = FirebaseAuth.getInstance().currentUser ?: return Result.Failed
        val uid = user.uid
        val db = FirebaseFirestore.getInstance()
        val meUser = getDoc(db.collection("users").document(uid))
        val myName = meUser.getString("displayName") ?: ""
        val homeDoc = getDoc(db.collection("homes").document(homeId))
        val ownerUid = homeDoc.getString("ownerUid") ?: return Result.Failed
        val homeName = homeDoc.getString("name") ?: ""
        val repo = RepositoryProvider.visits
        val tariff = repo.loadTariff(ownerUid, uid)
        if (!tariff.hourly) return Result.NotHourly
        // An unpaid pair is reported as NotHourly, the same as a non-hourly tariff.
        if (repo.isUnpaid(ownerUid, uid)) return Result.NotHourly

        val visits = repo.loadPair(ownerUid, uid)
        // Checked before resuming, so an already running visit is never duplicated.
        if (visits.any { it.isActive && it.homeId == homeId }) return Result.AlreadyActive

        // Nedavno geo-zavrsena poseta iste kuce se nastavlja umesto da se pravi nova,
        // osim ako je njeno zaduzenje u medjuvremenu zavrseno.
        val recentGeo = visits.filter { it.homeId == homeId && it.isDone && it.endSource == "geo" }
            .maxByOrNull { it.endedAt ?: 0L }
        // A missing endedAt counts as 0, so such a visit is always outside the 15-minute window
        // and is never resumed.
        var toResume = recentGeo?.takeIf { Clock.nowMillis() - (it.endedAt ?: 0L) < RESUME_WINDOW }
        val resumeTaskId = toResume?.taskId
        if (resumeTaskId != null) {
            val t = RepositoryProvider.repository.getTaskIn(homeId, resumeTaskId)
            // If the resumed visit's task was completed in the meantime, a new visit is started
            // instead.
            if (t != null && t.isCompleted) toResume = null
        }

        if (toResume != null) {
            repo.resume(toResume)
            return Result.Resumed(homeName)
        }

        // Osim rucnog pokretanja, poseta ove kuce zapoceta danas ne otvara novu.
        if (source != "manual" && visits.any { it.homeId == homeId && it.startedAt >= todayMillis() }) {
            return Result.AlreadyToday
        }

        // Zadato zaduzenje ako postoji i nije zavrseno; inace odgovarajuce otvoreno zaduzenje.
        val task = taskId?.let { RepositoryProvider.repository.getTaskIn(homeId, it) }
            ?.takeIf { !it.isCompleted }
            ?: findTaskForVisit(homeId, myName)
            ?: return Result.NoTask
        repo.start(ownerUid, uid, myName, homeId, homeName, task.id, task.title, source)
        // A positive one-time discount replaces the regular discount; they never add up. For
        // example, a fee of 2000 with a one-time discount of 25 gives 1500, and with a one-time
        // discount of 0 and a regular discount of 10 it gives 1800.
        val callout = (tariff.calloutFee *
                (1.0 - (tariff.oneTimeDiscountPct.takeIf { it > 0 } ?: tariff.discountPct) / 100.0))
        Result.Started(homeName, callout)
    }.getOrDefault(Result.Failed)

    /** Zaustavlja aktivnu, nepauziranu posetu ove kuce (izvor "geo") i vraca je; null ako je nema ili pri gresci. */
    suspend fun leave(homeId: String): Visit? = runCatching {
        val user = FirebaseAuth.getInstance().currentUser ?: return null
        val uid = user.uid
        val ownerUid = getDoc(FirebaseFirestore.getInstance().collection("homes").document(homeId))
            .getString("ownerUid") ?: return null
        val repo = RepositoryProvider.visits
        val active = repo.activeFor(ownerUid, uid).firstOrNull {
            // Paused visits are left running when the device leaves the area.
            it.homeId == homeId && !it.isPaused
        } ?: return null
        repo.stop(active, "geo")
        active
    }.getOrNull()

    /** Zapamti koordinate kuce KAO referencu. */
    suspend fun rememberHomePlace(homeId: String, lat: Double, lng: Double) {
        // Write errors are ignored, and the caller gets no signal.
        runCatching {
            FirebaseFirestore.getInstance().collection("homes").document(homeId)
                .updateData(mapOf("geo" to mapOf("lat" to lat, "lng" to lng)))
        }
    }

    /** Zapamti Wi-Fi kuce KAO referencu. */
    suspend fun rememberHomeWifi(homeId: String, ssid: String?) {
        runCatching {
            FirebaseFirestore.getInstance().collection("homes").document(homeId)
                .updateData(mapOf("wifi" to mapOf("ssid" to ssid)))
        }
    }

    /** Zatvara otvorene posete ove kuce (izvor "button"). */
    suspend fun taskDone(homeId: String) {
        runCatching {
            val user = FirebaseAuth.getInstance().currentUser ?: return
            val uid = user.uid
            val ownerUid = getDoc(FirebaseFirestore.getInstance().collection("homes").document(homeId))
                .getString("ownerUid") ?: return
            // The owner never has visits here, so nothing is stopped.
            if (ownerUid == uid) return // vlasnik kuce nema svoje posete
            val repo = RepositoryProvider.visits
            val open = repo.activeFor(ownerUid, uid).filter { it.homeId == homeId }
            open.forEach { repo.stop(it, "button") }
        }
    }

    /** Dodeljeno otvoreno zaduzenje sa najranijim rokom: ono koje ceka datum posete
     *  ili dospeva pre kraja danasnjeg dana. */
    private suspend fun findTaskForVisit(homeId: String, myName: String): Task? {
        // The end of today is the start of tomorrow. With the range 1 until endOfToday, only tasks
        // overdue or due today qualify, not tasks due later.
        val endOfToday = addDays(todayMillis(), 1)
        val tasks = RepositoryProvider.repository.loadTasksOnceForHome(homeId).map { it.task }
        val imine = tasks.filter { t ->
            !t.isCompleted && !t.pendingApproval && t.isAssignedTo(myName)
        }
        val zaNas = imine.filter { t ->
            // nextDueAt 0 znaci da zaduzenje nema rok i ne ulazi u izbor.
            t.waitsForVisitDate || t.nextDueAt in 1L until endOfToday
        }.minByOrNull { it.nextDueAt }
        return zaNas
    }
}
