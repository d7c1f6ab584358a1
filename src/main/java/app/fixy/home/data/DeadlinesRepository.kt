/*
 * Keeps a user's deadlines and workers' salary payouts in the store reached through db, and turns
 * a completed deadline into follow-up records. observe, save and get read and write deadline
 * documents. markDone records a payment or a pending payout, then either moves dueAt to the next
 * cycle or archives the deadline. setupSalary replaces a worker's SALARY deadlines with one
 * monthly deadline per chosen day, using nextPayday for the first due date. Payouts sit under the
 * owner's team entry, so a worker's view merges one live stream per owner.
 */
package app.fixy.home.data

import time.Clock
import app.fixy.home.data.fs.addData
import app.fixy.home.data.fs.docsFlow
import app.fixy.home.data.fs.getDoc
import app.fixy.home.data.fs.getDocs
import app.fixy.home.data.fs.setData
import app.fixy.home.data.fs.updateData
import app.report.addDays
import app.report.addPeriod
import app.report.endOfMonthMillis
import app.report.startOfMonthNumber
import app.report.todayMillis
import ha.l_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.datetime.DatePeriod as b_2

class DeadlinesRepository(private val db: l_2) {

  private fun ref(uid: String) = db.b("users").b(uid).a("deadlines")

  // Ближайшая дата с этим числом месяца; если в текущем месяце она уже прошла — берём следующий месяц.
  private fun nextPayday(now: Long, value: Int): Long {
    val payday = startOfMonthNumber(value, now)
    // A payday equal to now still counts as upcoming; for example, value 5 with now past the 5th
    // falls through to the day after this month's end, which gives the 5th of next month.
    if (payday >= now) return payday
    return startOfMonthNumber(
      value,
      addDays(
        endOfMonthMillis(
          now
        ), 1
      )
    )
  }

  fun observe(uid: String): Flow<List<Deadline>> {
    // An empty uid yields a flow of one empty list and never touches db.
    if (uid.isEmpty()) return flowOf(emptyList())
    // Documents with null data are dropped, and the rest are re-sorted by dueAt ascending on every
    // emission, archived ones included.
    return ref(uid).docsFlow().map { d ->
      d.mapNotNull { doc -> doc.data?.let { Deadline.fromMap(doc.id, it) } }
        .sortedBy { dl -> dl.dueAt }
    }
  }

  suspend fun save(uid: String, deadline: Deadline): String {
    // A createdAt of zero or below is treated as unset and stamped with the current time, while a
    // positive one is kept.
    val data = deadline.copy(createdAt = deadline.createdAt.takeIf { it > 0L } ?: Clock.now())
      .toMap()
    // An empty id means a new deadline, so addData creates the document and its returned id is
    // passed back; otherwise the existing document is set and its own id returned.
    return if (deadline.id.isEmpty()) {
      ref(uid).addData(data)
    } else {
      ref(uid).b(
        deadline.id
      ).setData(data)
      deadline.id
    }
  }

  suspend fun get(uid: String, id: String): Deadline? {
    val snap = ref(uid).b(id).getDoc()
    // Returns null when the snapshot has no data.
    return snap.data?.let { Deadline.fromMap(snap.id, it) }
  }

  suspend fun delete(uid: String, deadline: Deadline) {
    ref(uid).b(deadline.id).b()
  }

  // ── Выплаты зарплаты ────────────────────────────────────────────────────
  // Хранятся под командой владельца: users/{владелец}/team/{работник}/payouts.
  private fun payoutsRef(ownerUid: String, workerUid: String) =
    teamRef(ownerUid, workerUid).a("payouts")

  private fun teamRef(ownerUid: String, workerUid: String) =
    db.b("users").b(ownerUid).a("team").b(workerUid)

  /**
   * Any failure while reading or mapping collapses to an empty list instead of throwing.
   */
  suspend fun loadPayouts(ownerUid: String, workerUid: String): List<SalaryPayout> = runCatching {
    payoutsRef(
      ownerUid,
      workerUid
    ).getDocs().mapNotNull { doc ->
      doc.data?.let { SalaryPayout.fromMap(doc.id, ownerUid, workerUid, it) }
    }
  }.getOrDefault(emptyList())

  // Все выплаты работника по всем командам (один воркер в нескольких командах), новые первыми.
  fun observeMyPayouts(workerUid: String, ownerUids: List<String>): Flow<List<SalaryPayout>> =
    channelFlow {
      // With no owners the flow emits one empty list and completes.
      if (ownerUids.isEmpty()) {
        send(emptyList()); return@channelFlow
      }
      // Holds the latest list per owner, and each launched collector replaces only its own owner's
      // entry.
      val byOwner = LinkedHashMap<String, List<SalaryPayout>>()
      ownerUids.forEach { ownerUid ->
        launch {
          payoutsRef(ownerUid, workerUid).docsFlow().map { docs ->
            docs.mapNotNull { doc ->
              doc.data?.let { SalaryPayout.fromMap(doc.id, ownerUid, workerUid, it) }
            }
          }.collect { list ->
            byOwner[ownerUid] = list
            // Every update from any owner re-emits the merged list with the newest paidAt first,
            // and owners that have not emitted yet are simply absent.
            send(byOwner.values.flatten().sortedByDescending { it.paidAt })
          }
        }
      }
    }

  suspend fun confirmPayout(payout: SalaryPayout) {
    // Only confirmed and confirmedAt change, so the other payout fields stay as markDone wrote
    // them.
    payoutsRef(payout.ownerUid, payout.workerUid).b(payout.id)
      .updateData(mapOf("confirmed" to true, "confirmedAt" to Clock.now()))
  }

  suspend fun markDone(uid: String, deadline: Deadline) {
    val now = Clock.now()
    // A null amount counts as 0, so no payment or payout is written, but the due date still
    // advances.
    val amount = deadline.amount ?: 0.0
    // Расход — записываем платёж (кроме зарплаты, она идёт в выплаты работнику).
    if (deadline.kind != DeadlineKind.SALARY && amount > 0) {
      runCatching {
        db.b("users").b(uid).a("deadlinePayments").addData(
          mapOf(
            "title" to deadline.title,
            "amount" to amount,
            "currency" to deadline.currency,
            "paidAt" to now,
            "deadlineId" to deadline.id
          )
        )
      }
      // ошибка записи платежа не прерывает отметку
    }

    // Зарплата выбранному работнику → выплата на подтверждение (с суммой/датой).
    val workerUid = deadline.workerUid
    // Unlike the payment write above, this write is not wrapped, so a failure here ends markDone
    // before the deadline is updated.
    if (deadline.kind == DeadlineKind.SALARY && workerUid != null && amount > 0) {
      // A failed or missing name lookup gives an empty ownerName.
      val ownerName = runCatching {
        db.b("users").b(uid).getDoc().getString("displayName")
      }.getOrNull().orEmpty()
      payoutsRef(uid, workerUid).addData(
        mapOf(
          "amount" to amount,
          "currency" to deadline.currency,
          "dueAt" to deadline.dueAt,
          "paidAt" to now,
          "confirmed" to false,
          "ownerName" to ownerName
        )
      )
    }

    // Следующий старт цикла: зарплата — число каждого месяца (строго после текущего),
    // иначе прибавляем период повтора; для разовых — архивируем.
    val nextDue = when {
      // payDay is applied to the month after dueAt's month, so dueAt of 25 March with payDay 10
      // gives 10 April. A SALARY deadline without payDay falls through to the repeat rules below.
      deadline.kind == DeadlineKind.SALARY && deadline.payDay != null -> startOfMonthNumber(
        deadline.payDay!!,
        addDays(
          endOfMonthMillis(
            deadline.dueAt
          ), 1
        )
      )

      // One-off deadlines get no next date and are archived instead.
      deadline.repeat == DeadlineRepeat.NONE -> null
      else -> addPeriod(
        deadline.dueAt,
        b_2(months = deadline.repeat.months)
      )
    }
    // lastDoneAt is set in both branches.
    ref(uid).b(deadline.id).updateData(
      if (nextDue != null) mapOf(
        "dueAt" to nextDue,
        "lastDoneAt" to now
      ) else mapOf(
        "archived" to true,
        "lastDoneAt" to now
      )
    )
  }

  // Убирает дедлайн в архив; restore возвращает его.
  suspend fun archive(uid: String, deadline: Deadline) {
    ref(uid).b(deadline.id).updateData(mapOf("archived" to true))
  }

  suspend fun restore(uid: String, deadline: Deadline) {
    ref(uid).b(deadline.id).updateData(mapOf("archived" to false))
  }

  // Перезаписывает дедлайны зарплаты работника в выбранные дни месяца.
  suspend fun setupSalary(
    uid: String,
    workerUid: String,
    title: String,
    amount: Double,
    days: List<Int>
  ) {
    // The team entry stores the new amount and days before the deadlines are rebuilt.
    teamRef(uid, workerUid).updateData(
      mapOf(
        "salaryAmount" to amount,
        "salaryDays" to days.toList()
      )
    )
    // Only this worker's deadlines of kind SALARY match, and each is passed to b() as in delete.
    // This runs before the new deadlines are saved, so they are not caught by this filter.
    ref(uid).getDocs().filter {
      it.getString("kind") == "SALARY" && it.getString(
        "workerUid"
      ) == workerUid
    }
      .forEach {
        ref(uid).b(
          it.id
        ).b()
      }
    val today = todayMillis()
    // Each day gets its own MONTHLY deadline with an empty id, so save creates a new document, and
    // repeated days give repeated deadlines.
    days.toList().forEach { value ->
      save(
        uid,
        Deadline(
          title = "Зарплата: $title",
          kind = DeadlineKind.SALARY,
          dueAt = nextPayday(today, value),
          repeat = DeadlineRepeat.MONTHLY,
          remindDaysBefore = 1,
          amount = amount,
          workerUid = workerUid,
          payDay = value
        )
      )
    }
  }
}
