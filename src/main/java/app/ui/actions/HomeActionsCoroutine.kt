/*
 * Performs screen actions as suspend functions and writes each outcome into Compose MutableState
 * holders or view-model fields passed in by the caller, so the UI reacts to the state change. Most
 * of them call services from ServiceLocator and either rethrow cancellation or route failures into
 * a message or error state. The rest are lower-level helpers. They store an HTTP response into a
 * cache snapshot, fold preference migrations over data, and rerun a query on table invalidation.
 * They also run one mutation at a time under a guard, await a delegated worker while a watcher
 * records stop reasons, and start a gesture loop on a pointer host.
 */
package app.ui.actions

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.room.InvalidationTracker
import androidx.work.impl.WorkDatabase_Impl
import app.fixy.home.data.Deadline
import app.fixy.home.data.HomeDocument
import app.fixy.home.data.Invite
import app.fixy.home.data.PublicIdInfo
import app.fixy.home.data.Task
import app.fixy.home.data.TaskMedia
import app.fixy.home.data.UserProfile
import app.fixy.home.data.fs.callFunction
import auth.AuthUser
import cache.CacheSnapshot
import constraints.ConstraintWatcher
import di.ServiceLocator
import fetch.FetchedSource
import gestures.PressScope
import gestures.gestureLoop
import gestures.repeatGestures
import viewmodel.HomeViewModel
import home.ProfileLoaded
import http.HttpFetcher
import http.HttpRequest
import http.HttpResponse
import input.PointerHost
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import jobs.applyLatest
import jobs.watchForStop
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import mutation.MutationGuard
import mutation.MutationInterrupted
import mutation.MutationOwner
import mutation.MutationPriority
import mutation.UpdateTarget
import picker.PickedFile
import prefs.PrefsMigration
import prefs.PrefsView
import source.BufferSource
import source.DataOrigin
import tracking.WorkDescriptor
import tracking.await
import util.readFully
import work.WorkLog
import work.WorkStoppedException
import worker.DelegateWorker
import worker.WorkLogger
import worker.WorkResult

// ── Запрос на подключение ────────────────────────────────────────────────────
suspend fun sendConnectRequest(
    publicId: MutableState<String>,
    info: PublicIdInfo,
    sent: MutableState<Boolean>,
    message: MutableState<String?>,
    loading: MutableState<Boolean>,
) {
    // On success both sent and a confirmation naming info.name are set; on failure only message
    // changes, to the exception's message, which may be null and then clears it.
    runCatching { ServiceLocator.connect.send(publicId.value) }
        .onSuccess {
            sent.value = true
            message.value = "Запрос отправлен. ${info.name} увидит его и ответит — придёт уведомление."
        }
        .onFailure { message.value = it.message }
    // loading is reset after either outcome, because runCatching keeps a failure from leaving the
    // function.
    loading.value = false
}

// ── Удаление документа ───────────────────────────────────────────────────────
suspend fun deleteDocumentAndReload(
    homeId: String,
    deadline: Deadline,
    document: HomeDocument,
    documents: MutableState<List<HomeDocument>>,
) {
    // Ошибка удаления не мешает перечитать список
    runCatching { ServiceLocator.assets.deleteDocument(document, ServiceLocator.fileStore::delete) }
        .onFailure { if (it is CancellationException) throw it }
    // The list is reloaded by matching the deadlineId field against deadline.id. Because
    // cancellation is rethrown above, a cancelled coroutine never reaches this reload.
    documents.value = ServiceLocator.assets.loadDocumentsFor(homeId, true, "deadlineId", deadline.id)
}

// ── Загрузка вложения ────────────────────────────────────────────────────────
suspend fun uploadAttachment(
    homeId: String,
    source: String,
    file: PickedFile,
    url: MutableState<String?>,
    uploading: MutableState<Boolean>,
) {
    // Only the picked file's name is passed on. If the upload throws, url keeps its old value and
    // the exception reaches the caller, while finally still clears uploading.
    try {
        url.value = ServiceLocator.fileStore.uploadAttachment(homeId, source, file.name())
    } finally {
        uploading.value = false
    }
}

// ── Приглашение по email ─────────────────────────────────────────────────────
suspend fun inviteByEmail(
    role: String,
    context: Context,
    profile: UserProfile,
    onDone: () -> Unit,
    error: MutableState<String?>,
    loading: MutableState<Boolean>,
) {
    try {
        // The function result is untyped. It must be a map holding a string code, otherwise this
        // throws and the message lands in error. A missing link becomes an empty string instead of
        // failing.
        val r = callFunction("inviteByEmail", mapOf("share" to true, "forRole" to role))
        @Suppress("UNCHECKED_CAST")
        val map = r as? Map<String, Any?>
        val code = map?.get("code") as? String ?: throw IllegalStateException("Сервер не вернул код")
        val link = map?.get("link") as? String ?: ""
        StringUtils.shareText(
            context,
            HomeComposables.buildInviteMessage(profile.displayName, role, code, link),
        )
        // onDone is reached only after the code was read and the share text was built and handed
        // off; any exception skips it.
        onDone()
    } catch (e: Exception) {
        error.value = e.message ?: "Не получилось"
    }
    // loading is cleared on both paths because the catch swallows every Exception; a thrown Error
    // would skip this line.
    loading.value = false
}

// ── Код приглашения ──────────────────────────────────────────────────────────
suspend fun createInviteCode(
    user: AuthUser?,
    loading: MutableState<Boolean>,
    role: MutableState<String>,
    invites: MutableState<List<Invite>>,
    message: MutableState<String?>,
) {
    // loading is set here and cleared in finally, so even the early return for a null user resets
    // it.
    loading.value = true
    try {
        // With no signed-in user nothing else changes: no invite is created and no message is
        // shown.
        if (user == null) return
        val uid = user.uid()
        val profile = ServiceLocator.firestore.loadProfile(uid) ?: throw Exception("Профиль не найден")
        val displayName = profile.displayName
        val invite = ServiceLocator.firestore.createInvite(
            uid,
            if (displayName.isBlank()) "Заказчик" else displayName,
            role.value,
        )
        // The invite is appended by building a new list, so the state holder receives a changed
        // value.
        invites.value = invites.value + listOf(invite)
        message.value = "Код создан: ${invite.code}\n\nОн работает для всех ваших домов — и для будущих тоже."
    } catch (e: Exception) {
        message.value = "Ошибка: ${e.message}"
    } finally {
        loading.value = false
    }
}

// ── Подпись к медиа ──────────────────────────────────────────────────────────
suspend fun updateMediaCaption(
    task: Task,
    media: TaskMedia,
    caption: String,
    mediaList: MutableState<List<TaskMedia>>,
) {
    // Ошибка сохранения подписи не мешает перечитать список
    runCatching { ServiceLocator.sync.setMediaCaption(media, caption) }
        .onFailure { if (it is CancellationException) throw it }
    // Media are reloaded by the task's homeId and id. Cancellation is rethrown above, so this runs
    // only while the caller is still active.
    mediaList.value = ServiceLocator.sync.loadTaskMedia(task.homeId, task.id)
}

// ── Ответ сети ───────────────────────────────────────────────────────────────
suspend fun fetchResponse(
    snapshot: Ref.ObjectRef<CacheSnapshot?>,
    fetcher: HttpFetcher,
    cachedResponse: Ref.ObjectRef<HttpResponse?>,
    request: HttpRequest,
    response: HttpResponse,
): FetchedSource? {
    val url = fetcher.url
    // writeToCache gets the previous snapshot and cached response and returns the new snapshot, or
    // null. The result is stored back into the caller's Ref so the caller sees it.
    snapshot.element = fetcher.writeToCache(snapshot.element, cachedResponse.element, response)
    if (snapshot.element != null) {
        // With a snapshot, the cached response is rebuilt from it, and its Content-Type, not the
        // live response's, decides the MIME type; the data is read from the snapshot.
        cachedResponse.element = fetcher.toCachedResponse(snapshot.element!!)
        return FetchedSource(
            fetcher.toSource(snapshot.element!!),
            HttpFetcher.mimeTypeOf(url, cachedResponse.element?.headers?.contentType()),
            DataOrigin.NETWORK,
        )
    }
    // Снимок из кэша не получился — берём тело ответа, если оно не пустое
    val body = response.body ?: throw IllegalStateException("body == null")
    // The whole body is read into memory. A body of zero bytes yields null instead of an empty
    // source.
    val buffer = readFully(body)
    return if (buffer.size > 0L) {
        FetchedSource(
            BufferSource(buffer, fetcher.fileSystem(), null),
            HttpFetcher.mimeTypeOf(url, response.headers.contentType()),
            DataOrigin.NETWORK,
        )
    } else {
        null
    }
}

// ── Миграции настроек ────────────────────────────────────────────────────────
suspend fun <T> applyEnabledActions(
    migrations: List<PrefsMigration<T>>,
    cleanups: ArrayList<suspend () -> Unit>,
    startingData: T,
): T {
    var data = startingData
    // Migrations run in list order and each sees the data produced by the earlier ones. A later
    // shouldMigrate check therefore depends on what earlier migrations returned.
    for (migration in migrations) {
        if (migration.shouldMigrate(data)) {
            // The cleanup is queued before migrate runs, so it stays recorded even if migrate
            // throws; this function only collects cleanups and never runs them.
            cleanups.add { migration.cleanUp() }
            data = migration.migrate(PrefsView(migration.prefs.value, migration.keys), data)
        }
    }
    // When no migration applies, startingData is returned unchanged.
    return data
}

// ── Наблюдение за таблицами ──────────────────────────────────────────────────
suspend fun <R> observeTables(
    database: WorkDatabase_Impl,
    observer: InvalidationTracker.Observer,
    signals: Channel<Unit>,
    query: Callable<R>,
    results: SendChannel<R>,
) {
    val tracker = database.invalidationTracker
    // The observer is registered before the loop and removed in finally. It is therefore detached
    // when the signal channel closes, when a send fails, or when the coroutine is cancelled.
    tracker.addObserver(observer)
    try {
        for (signal in signals) {
            // Each signal reruns the query and its own value is ignored. send suspends while
            // results cannot accept more, which holds back reading the next signal.
            results.send(query.call())
        }
    } finally {
        tracker.removeObserver(observer)
    }
}

// ── Обработка канала ─────────────────────────────────────────────────────────
suspend fun <T> CoroutineScope.collectAndLaunch(
    channel: Channel<T>,
    target: UpdateTarget,
    first: MutableState<*>,
    second: MutableState<*>,
) {
    for (item in channel) {
        // Если в канале уже лежит более свежее значение, берём его
        val latest = channel.tryReceive().getOrNull() ?: item
        // Each value starts its own child coroutine without waiting, so several applyLatest calls
        // can run at the same time in this scope.
        launch { applyLatest(latest, target, first, second) }
    }
}

// ── Монопольное изменение ────────────────────────────────────────────────────
suspend fun <R> CoroutineScope.mutate(guard: MutationGuard, block: suspend () -> R): R {
    val priority = MutationPriority.Default
    // The calling coroutine must have a Job, or the non-null assertion throws. Wrapping it in the
    // owner lets a later mutation cancel this one.
    val owner = MutationOwner(this.coroutineContext[Job]!!)
    val current = guard.current
    // owner is swapped into the slot by compare-and-set. If another coroutine changes the slot
    // between the read and the swap, the inner loop ends and the outer loop rereads and retries.
    claim@ while (true) {
        val previous = current.get()
        if (previous != null && priority.compareTo(priority) < 0) {
            throw CancellationException("Current mutation had a higher priority")
        }
        do {
            if (current.compareAndSet(previous, owner)) {
                // Прерываем предыдущего владельца
                previous?.job?.cancel(MutationInterrupted("Mutation interrupted"))
                break@claim
            }
        } while (current.get() === previous)
    }
    // Owning the slot and holding the mutex are separate steps. A newer caller can cancel this one
    // while it waits for the lock, and the lock keeps blocks from overlapping.
    return guard.mutex.withLock {
        try {
            block()
        } finally {
            // Снимаем владельца, только пока он всё ещё наш
            while (!current.compareAndSet(owner, null) && current.get() === owner) {}
        }
    }
}

// ── Делегированная работа ────────────────────────────────────────────────────
suspend fun CoroutineScope.startDelegatedWork(
    worker: DelegateWorker,
    constraints: ConstraintWatcher,
    spec: WorkDescriptor,
): WorkResult {
    // -256 — воркер не останавливали
    val stopReason = AtomicInteger(-256)
    val future = worker.startWork()
    // The watcher runs as a child of this scope beside the await and is cancelled in finally
    // whatever the outcome.
    val watcher = launch { watchForStop(constraints, spec, stopReason, future) }
    try {
        return future.await()
    } catch (e: CancellationException) {
        val logger = WorkLogger.get()
        val message = "Delegated worker ${worker.javaClass} was cancelled"
        // Logging happens only when the logger's minimum level admits debug messages. Both catch
        // branches rethrow, so logging never swallows an error.
        if (logger.minLevel <= Log.DEBUG) {
            Log.d(WorkLog.TAG, message, e)
        }
        val stopped = stopReason.get() != -256
        // Cancellation turns into WorkStoppedException carrying the recorded reason only when the
        // future itself was cancelled and a reason was stored; otherwise the original exception is
        // rethrown.
        if (future.isCancelled && stopped) {
            throw WorkStoppedException(stopReason.get())
        }
        throw e
    } catch (e: Throwable) {
        val logger = WorkLogger.get()
        val message = "Delegated worker ${worker.javaClass} threw exception in startWork."
        if (logger.minLevel <= Log.DEBUG) {
            Log.d(WorkLog.TAG, message, e)
        }
        throw e
    } finally {
        watcher.cancel()
    }
}

// ── Сохранение дома и профиля ────────────────────────────────────────────────
suspend fun saveProfile(
    viewModel: HomeViewModel,
    homeId: String,
    name: String,
    address: String,
    city: String,
    note: String,
) {
    try {
        viewModel.firestore.updateHome(homeId, name, address, city, note)
        // Without a signed-in user the home update stays saved but the profile is not reloaded. An
        // exception in any step is posted to viewModel.errors instead of being thrown.
        val user = viewModel.auth.currentUser() ?: return
        val profile = viewModel.firestore.loadProfile(user.uid())
        // A missing profile leaves both the view model's profile and its state unchanged.
        if (profile != null) {
            viewModel.profile = profile
            viewModel.profileState.value = ProfileLoaded(profile)
        }
    } catch (e: Exception) {
        viewModel.errors.post("Ошибка сохранения: ${e.message}")
    }
}

/** A new home of the signed-in owner (EntranceSaveHandler): created, then the profile reloaded so the list shows it. */
suspend fun saveEntrance(viewModel: HomeViewModel, action: AuthUser, name: String, address: String, floor: String, intercom: String) {
    runCatching { viewModel.firestore.createAdditionalHome(action.uid(), name, address, floor, intercom) }
        .onFailure { viewModel.errors.post("Ошибка сохранения: ${it.message}") }
    // refreshProfile runs after a failure too, since the failure is only posted as an error.
    viewModel.refreshProfile()
}

// ── Жесты ────────────────────────────────────────────────────────────────────
suspend fun CoroutineScope.runWithHost(
    host: PointerHost,
    firstHandler: (Any) -> Unit,
    secondHandler: (Any) -> Unit,
    pressHandler: suspend PressScope.(Any) -> Unit,
    lastHandler: (Any) -> Unit,
) {
    val pressScope = PressScope(host)
    // One PressScope bound to the host is made per call. It is passed to gestureLoop together with
    // this scope and the four handlers, and the result goes to repeatGestures on the host.
    host.repeatGestures(gestureLoop(this, pressScope, firstHandler, secondHandler, pressHandler, lastHandler))
}
