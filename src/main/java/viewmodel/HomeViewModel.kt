/*
 * Holds the signed-in user's app state for the UI and starts the coroutine tasks that change it.
 * Work starts from auth.currentUser: firestoreRepository loads the profile, syncRepository is
 * bound to that profile's homes, and the result is published to both currentProfile and _profile
 * as Ready(profile). The home view is driven by _viewAll and selectedHomeIds, which
 * setHomeViewSelection, selectAllHomes, importBackup and signOut keep in step. The error line
 * _error is shared by login, code entry, requests and the Errors helper, and exceptions are turned
 * into Russian user messages by toUserMessage. JSON export and import use the same keys, and
 * import parses the whole file before it writes anything.
 */
package viewmodel

import actions.UserTask
import app.fixy.home.data.BackupData
import app.fixy.home.data.Category
import app.fixy.home.data.Contractor
import app.fixy.home.data.FirestoreRepository
import app.fixy.home.data.Home
import app.fixy.home.data.Invite
import app.fixy.home.data.Subtask
import app.fixy.home.data.SubtaskTemplate
import app.fixy.home.data.SyncRepository
import app.fixy.home.data.Task
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.TaskType
import app.fixy.home.data.UserProfile
import app.fixy.home.data.UserRole
import app.fixy.home.data.Worker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.createAuthSession
import backup.backupJson
import backup.getIntOrDefault
import backup.getLongOrNull
import backup.getLongOrThrow
import backup.getObjectOrNull
import backup.getPrimitiveOrNull
import backup.getStringOrDefault
import backup.getStringOrThrow
import di.ServiceLocator
import fcm.SessionStore
import geometry.AppGlobals
import hooks.AppHooks
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import x1.HomeSuspendLambda
import session.AuthSession
import state.PendingOperation
import ui.LoadHomesTask
import ui.SessionTask
import util.nowMillis

/**
 * Implements verification.CodeSubmitter through the one-argument submitCode; hooks.onSignOut is
 * the first step of signOut.
 */
class HomeViewModel(
    val hooks: AppHooks,
) : ViewModel(), verification.CodeSubmitter, y7.p_2 {
    /**
     * Created once per view model; almost every public action first reads auth.currentUser and
     * silently does nothing when no one is signed in.
     */
    val auth: AuthSession =
        createAuthSession()

    /**
     * Both repositories are taken from ServiceLocator at construction, so every instance shares
     * the locator's objects.
     */
    val firestoreRepository: FirestoreRepository = ServiceLocator.firestoreRepository
    val syncRepository: SyncRepository = ServiceLocator.repository
    /**
     * The last profile loaded by importBackup or refreshProfile, stored together with _profile;
     * signOut sets only this to null, and submitRequest and addClient read it.
     */
    var currentProfile: UserProfile? = null
    /**
     * Typed Any and starting at Loading; code paths that need a profile cast it with as? Ready, so
     * any other state makes them return without doing anything.
     */
    private val _profile = MutableStateFlow<Any>(Loading)
    val profileFlow: StateFlow<Any> = _profile
    /**
     * The single error line, where null means no error; login and the two-argument submitCode
     * clear it before they start so an old message is not reported as new.
     */
    private val _error = MutableStateFlow<String?>(null)
    val errorFlow: StateFlow<String?> = _error
    /**
     * The same MutableStateFlow as _error exposed as a field, so a write through it shows up in
     * errorFlow.
     */
    @JvmField val errorMessageState = _error
    /**
     * True only in a multi-home view: applyHomeViewState needs more than one home, while
     * importBackup and signOut set it back to false.
     */
    private val _viewAll = MutableStateFlow(false)
    val viewAllFlow: StateFlow<Boolean> = _viewAll.asStateFlow()
    private val _busy = MutableStateFlow(false)
    val busyFlow: StateFlow<Boolean> = _busy.asStateFlow()
    /**
     * signOut clears its first and second slots; it is also exposed as pendingOperation and
     * profileLoadTracker.
     */
    private val pendingOp: PendingOperation = PendingOperation()
    private val _activeHomeId = MutableStateFlow<String?>(null)
    val activeHomeId: StateFlow<String?> = _activeHomeId
    /**
     * An empty set together with _viewAll set to true is what selectAllHomes stores.
     */
    private val selectedHomeIds = MutableStateFlow<Set<String>>(emptySet())
    val selectedHomeIdsFlow: StateFlow<Set<String>> = selectedHomeIds.asStateFlow()
    val needsHomeSetup = MutableStateFlow(false)
    val invitations = MutableStateFlow<List<Invite>>(emptyList())
    /** Each loaded profile; the session task hands it to the hooks. */
    val profileUpdates = MutableSharedFlow<UserProfile>(extraBufferCapacity = 8)
    /**
     * Built from the application context when the view model is constructed.
     */
    @JvmField val sessionStore = SessionStore(AppGlobals.appContext)
    /** The item the title bar's icon button lets go (ViewModelAction 0 and 1 set it to null). */
    @JvmField val pendingItem = MutableStateFlow<Any?>(null)

    /**
     * The language is set before the session task is launched, so Firebase Auth messages sent from
     * then on use Russian.
     */
    init {
        auth.firebaseAuth.setLanguageCode("ru")
        viewModelScope.launch(block = SessionTask(this, null, 1))
    }

    /** Восстанавливает режим просмотра нескольких домов из профиля. */
    fun applyHomeViewState(profile: UserProfile) {
        // A null homeViewAll falls back to the role: a WORKER gets true. The flag still needs two
        // or more homes, so a worker with homeIds [a] ends with false. Saved selections are
        // filtered to the homes the profile still has: selected [a, c] with homeIds [a, b] gives
        // {a}.
        val viewAll = profile.homeViewAll ?: (profile.role == UserRole.WORKER)
        _viewAll.value = viewAll && profile.homeIds.size > 1
        selectedHomeIds.value = profile.homeViewSelected.filter { it in profile.homeIds }.toSet()
    }

    /** Понятное пользователю сообщение об ошибке Firebase/сети. */
    fun Exception.toUserMessage(): String {
        if (this is TimeoutCancellationException) return "Сервер не отвечает. Проверьте интернет и попробуйте ещё раз"
        val raw = message ?: ""
        return when {
            "password is invalid" in raw || "malformed or has expired" in raw ||
                "INVALID_LOGIN_CREDENTIALS" in raw || "wrong-password" in raw ->
                "Неверный email или пароль"
            "no user record" in raw || "user-not-found" in raw -> "Пользователь не найден"
            "email address is already in use" in raw || "email-already-in-use" in raw ->
                "Email уже зарегистрирован"
            "badly formatted" in raw || "invalid-email" in raw -> "Некорректный email"
            "at least 6 characters" in raw || "weak-password" in raw ->
                "Пароль слишком короткий (минимум 6 символов)"
            "Код не найден" in raw -> "Код не найден"
            "Код не содержит домов" in raw -> "Код устарел — попросите заказчика создать новый"
            "Некорректный код" in raw -> "Некорректный код"
            "network" in raw -> "Проблема с интернетом"
            "too-many-requests" in raw || "TOO_MANY" in raw ->
                "Слишком много попыток. Подождите несколько минут"
            else -> if (raw.isBlank()) "Ошибка: ${this::class.simpleName}" else raw
        }
    }

    /**
     * Needs both a signed-in user and a Ready profile, otherwise it returns silently; the code and
     * the profile are handed to HomeSuspendLambda.
     */
    override fun submitCode(code: String) {
        val currentUser = auth.currentUser ?: return
        val currentProfileOrNull = (_profile.value as? Ready)?.profile ?: return
        viewModelScope.launch(block = HomeSuspendLambda(this, currentUser, currentProfileOrNull, code, null, 2))
    }

    /**
     * Unlike submitCode, this does not need a Ready profile, only a signed-in user.
     */
    fun register(displayName: String, code: String) {
        val currentUser = auth.currentUser ?: return
        viewModelScope.launch(block = HomeSuspendLambda(this, currentUser, displayName, code, null, 3))
    }

    // ─── Экспорт/импорт данных (JSON) ───

    suspend fun exportBackup(): String {
        val data = syncRepository.exportBackupData()
        val root = buildJsonObject {
            put("version", 1)
            put("exportedAt", nowMillis())
            put("homeName", data.homeName)
            put("homeAddress", data.homeAddress)

            val categories = data.categories.map { cat ->
                buildJsonObject {
                    put("id", cat.id)
                    put("name", cat.name)
                    put("sortOrder", cat.sortOrder)
                }
            }
            put("categories", JsonArray(categories))

            val workers = data.workers.map { w ->
                buildJsonObject {
                    put("id", w.id)
                    put("name", w.name)
                }
            }
            put("workers", JsonArray(workers))

            val contractors = data.contractors.map { c ->
                buildJsonObject {
                    put("id", c.id)
                    put("name", c.name)
                    put("address", c.address)
                    put("phone", c.phone)
                }
            }
            put("contractors", JsonArray(contractors))

            val tasks = data.tasks.map { t ->
                buildJsonObject {
                    put("id", t.id)
                    put("title", t.title)
                    put("categoryId", t.categoryId)
                    // Stored as the enum name; importBackup turns it back with TaskType.valueOf.
                    put("type", t.type.name)
                    put("assigneeName", t.assigneeName)
                    put("contractorId", t.contractorId)
                    put("intervalDays", t.intervalDays)
                    put("nextDueAt", t.nextDueAt)
                    put("windowFrom", t.windowFrom)
                    put("windowTo", t.windowTo)
                    put("deadlineAt", t.deadlineAt)
                    put("needsVisitDate", t.needsVisitDate)
                    put("lastDoneAt", t.lastDoneAt)
                    put("lastCost", t.lastCost)
                    put("currency", t.currency)
                    put("lastCostComment", t.lastCostComment)
                    put("notes", t.notes)
                    put("createdAt", t.createdAt)
                    put("isCompleted", t.isCompleted)
                    put("completedAt", t.completedAt)
                }
            }
            put("tasks", JsonArray(tasks))

            val subtasks = data.subtasks.map { s ->
                buildJsonObject {
                    put("id", s.id)
                    put("taskId", s.taskId)
                    put("name", s.name)
                    put("isDone", s.isDone)
                }
            }
            put("subtasks", JsonArray(subtasks))

            val subtaskTemplates = data.subtaskTemplates.map { st ->
                buildJsonObject {
                    put("id", st.id)
                    put("name", st.name)
                }
            }
            put("subtaskTemplates", JsonArray(subtaskTemplates))

            val history = data.taskHistory.map { h ->
                buildJsonObject {
                    put("id", h.id)
                    put("taskId", h.taskId)
                    put("taskTitle", h.taskTitle)
                    put("categoryId", h.categoryId)
                    put("categoryName", h.categoryName)
                    put("homeName", h.homeName)
                    put("workerName", h.workerName)
                    put("doneAt", h.doneAt)
                    put("cost", h.cost)
                    put("currency", h.currency)
                    put("comment", h.comment)
                    put("attachments", h.attachments)
                }
            }
            put("taskHistory", JsonArray(history))
        }

        return backupJson.encodeToString(JsonObject.serializer(), root)
    }

    /**
     * Needs a signed-in user. A missing version is treated as 1, and a version above 1 is
     * rejected. Every element must carry its name or title, and a task must also carry nextDueAt
     * and createdAt, or the whole import throws. Because this happens before any repository call,
     * a bad file writes nothing. Returns the name shown for the new home.
     */
    suspend fun importBackup(json: String): String {
        val currentUser = auth.currentUser ?: throw Exception("Не авторизован")

        val obj = Json.parseToJsonElement(json).jsonObject

        val version = obj.getIntOrDefault("version", 1)
        if (version > 1) throw Exception("Файл создан более новой версией приложения (v$version)")

        val homeName = obj.getStringOrDefault("homeName", "Импортированный дом")
        val homeAddress = obj.getStringOrDefault("homeAddress", "")

        val categories = obj.getObjectOrNull("categories")?.map { el ->
            val c = el.jsonObject
            Category(
                id = c.getStringOrDefault("id", ""),
                name = c.getStringOrThrow("name"),
                sortOrder = c.getIntOrDefault("sortOrder", 0),
            )
        } ?: emptyList()

        val workers = obj.getObjectOrNull("workers")?.map { el ->
            val w = el.jsonObject
            Worker(
                id = w.getStringOrDefault("id", ""),
                name = w.getStringOrThrow("name"),
            )
        } ?: emptyList()

        val contractors = obj.getObjectOrNull("contractors")?.map { el ->
            val c = el.jsonObject
            Contractor(
                id = c.getStringOrDefault("id", ""),
                name = c.getStringOrThrow("name"),
                address = c.getStringOrDefault("address", ""),
                phone = c.getStringOrDefault("phone", ""),
            )
        } ?: emptyList()

        val tasks = obj.getObjectOrNull("tasks")?.map { el ->
            val t = el.jsonObject
            Task(
                id = t.getStringOrDefault("id", ""),
                title = t.getStringOrThrow("title"),
                categoryId = t.getStringOrDefault("categoryId", ""),
                "",
                type = runCatching { TaskType.valueOf(t.getStringOrDefault("type", "PERSONAL")) }
                    .getOrDefault(TaskType.PERSONAL),
                assigneeName = t.getPrimitiveOrNull("assigneeName")?.contentOrNull,
                contractorId = t.getPrimitiveOrNull("contractorId")?.contentOrNull,
                intervalDays = t.getLongOrNull("intervalDays")?.toInt(),
                nextDueAt = t.getLongOrThrow("nextDueAt"),
                windowFrom = t.getLongOrNull("windowFrom"),
                windowTo = t.getLongOrNull("windowTo"),
                deadlineAt = t.getLongOrNull("deadlineAt"),
                needsVisitDate = t.getPrimitiveOrNull("needsVisitDate")?.booleanOrNull ?: false,
                lastDoneAt = t.getLongOrNull("lastDoneAt"),
                lastCost = t.getPrimitiveOrNull("lastCost")?.doubleOrNull,
                currency = t.getStringOrDefault("currency", "RUB"),
                lastCostComment = t.getPrimitiveOrNull("lastCostComment")?.contentOrNull,
                notes = t.getPrimitiveOrNull("notes")?.contentOrNull,
                createdAt = t.getLongOrThrow("createdAt"),
                isCompleted = t.getPrimitiveOrNull("isCompleted")?.booleanOrNull ?: false,
                completedAt = t.getLongOrNull("completedAt"),
            )
        } ?: throw Exception("В файле нет заданий")

        val subtasks = obj.getObjectOrNull("subtasks")?.map { el ->
            val s = el.jsonObject
            Subtask(
                id = s.getStringOrDefault("id", ""),
                taskId = s.getStringOrDefault("taskId", ""),
                name = s.getStringOrThrow("name"),
                isDone = s.getPrimitiveOrNull("isDone")?.booleanOrNull ?: false,
            )
        } ?: emptyList()

        val subtaskTemplates = obj.getObjectOrNull("subtaskTemplates")?.map { el ->
            val st = el.jsonObject
            SubtaskTemplate(
                id = st.getStringOrDefault("id", ""),
                name = st.getStringOrThrow("name"),
            )
        } ?: emptyList()

        val taskHistory = obj.getObjectOrNull("taskHistory")?.map { el ->
            val h = el.jsonObject
            TaskHistory(
                id = h.getStringOrDefault("id", ""),
                taskId = h.getStringOrDefault("taskId", ""),
                taskTitle = h.getStringOrThrow("taskTitle"),
                categoryId = h.getPrimitiveOrNull("categoryId")?.contentOrNull,
                categoryName = h.getPrimitiveOrNull("categoryName")?.contentOrNull,
                null,
                homeName = h.getPrimitiveOrNull("homeName")?.contentOrNull,
                workerName = h.getPrimitiveOrNull("workerName")?.contentOrNull,
                doneAt = h.getLongOrThrow("doneAt"),
                cost = h.getPrimitiveOrNull("cost")?.doubleOrNull,
                currency = h.getStringOrDefault("currency", "RUB"),
                comment = h.getPrimitiveOrNull("comment")?.contentOrNull,
                attachments = h.getStringOrDefault("attachments", ""),
            )
        } ?: emptyList()

        val backup = BackupData(
            categories = categories,
            workers = workers,
            contractors = contractors,
            tasks = tasks,
            subtasks = subtasks,
            subtaskTemplates = subtaskTemplates,
            taskHistory = taskHistory,
            homeName = homeName,
            homeAddress = homeAddress,
        )

        // This is the first write: the backup goes into a newly created home, which then becomes
        // the user's active home. View-all is turned off so that this single home is what shows.
        val newHomeId = syncRepository.importBackupToNewHome(currentUser.uid, backup)
        firestoreRepository.setActiveHome(currentUser.uid, newHomeId)
        _viewAll.value = false
        // If loadProfile returns null, the new home still exists but both currentProfile and
        // _profile keep the previous profile.
        firestoreRepository.loadProfile(currentUser.uid)?.let { newProfile ->
            syncRepository.bindHome(newProfile.activeHomeId)
            syncRepository.bindHomes(newProfile.homeIds)
            currentProfile = newProfile
            _profile.value = Ready(newProfile)
        }
        // A blank name falls back to the default; for example, "   " returns "Импортированный
        // дом".
        return backup.homeName.ifBlank { "Импортированный дом" }
    }

    /**
     * Both a failed load and a null profile are ignored and leave the state as it was. Unlike
     * importBackup, only bindHomes is called, so the bound active home stays the same.
     */
    suspend fun refreshProfile() {
        val currentUser = auth.currentUser ?: return
        runCatching {
            firestoreRepository.loadProfile(currentUser.uid)
        }.getOrNull()?.let { newProfile ->
            syncRepository.bindHomes(newProfile.homeIds)
            currentProfile = newProfile
            _profile.value = Ready(newProfile)
        }
    }

    /** The settings' "Ввести код приглашения": as [submitCode], then [onResult] gets the error, or "Код принят". */
    fun submitCode(code: String, onResult: (String) -> Unit) {
        val currentUser = auth.currentUser ?: return
        val currentProfileOrNull = (_profile.value as? Ready)?.profile ?: return
        viewModelScope.launch {
            _error.value = null
            HomeSuspendLambda(this@HomeViewModel, currentUser, currentProfileOrNull, code, null, 2).invoke(this)
            onResult(_error.value ?: "Код принят")
        }
    }

    /** A worker's request to the owners ("Просьба"), kept in `feedback` with the owners it is for. */
    fun submitRequest(text: String) {
        // Does nothing without a loaded profile; on a failed send, the exception's raw message,
        // not toUserMessage, goes to the error line.
        val profile = currentProfile ?: return
        viewModelScope.launch {
            runCatching {
                firestoreRepository.sendFeedback(mapOf("uid" to profile.uid, "name" to profile.displayName, "type" to "Просьба",
                    "text" to text, "ownerUids" to profile.ownerUids, "createdAt" to nowMillis()))
            }.onFailure { _error.value = it.message }
        }
    }

    /** "Разделы": the chosen sections are kept as hidden (setHiddenSections), then the profile is read again. */
    suspend fun saveHiddenSections(profile: UserProfile, selected: Set<app.ui.actions.ServiceKind>) {
        // The sections are stored by their enum names, then refreshProfile reads back the profile
        // that contains them.
        firestoreRepository.setHiddenSections(profile.uid, selected.map { it.name })
        refreshProfile()
    }

    /** After a client is added (SaveSettingsAction): the profile is read again, so the new client's home shows. */
    /** The homes of the given ids (the client homes screen). */
    suspend fun loadHomes(ids: List<String>): List<Home> = firestoreRepository.loadHomes(ids)

    /** Adds a client without the app (fn:addSelfClient) and returns the client homes of the reloaded profile. */
    suspend fun addClient(firstName: String, lastName: String, email: String, phone: String, address: String, city: String): List<Home> {
        // Blank parts are dropped from the name and the address. For example, firstName "Анна"
        // with lastName "" gives "Анна", and address "ул. 1" with city "" gives "ул. 1" with no
        // trailing comma.
        app.fixy.home.data.fs.callFunction("addSelfClient", mapOf("name" to "$firstName $lastName".trim(),
            "address" to listOf(address, city).filter { it.isNotBlank() }.joinToString(", "), "phone" to phone, "email" to email))
        refreshProfile()
        // An absent profile or an absent clientHomeIds list loads an empty list of ids.
        return loadHomes(currentProfile?.clientHomeIds.orEmpty())
    }

    /**
     * Only re-reads the profile in the background.
     */
    fun hide() {
        viewModelScope.launch { refreshProfile() }
    }

    /**
     * The flag and a list copy of the selected ids are taken when the call is made, so later
     * changes do not reach the launched task.
     */
    fun reloadHomes() {
        val currentUser = auth.currentUser ?: return
        viewModelScope.launch(
            block = LoadHomesTask(this, currentUser.uid, _viewAll.value, selectedHomeIds.value.toList(), null))
    }

    /**
     * With two or more ids, both the selection and view-all are set before reloading. For example,
     * {a, b} becomes selected {a, b} with view-all on. A single id is handed to selectHome
     * instead.
     */
    fun setHomeViewSelection(set: Set<String>) {
        when (set.size) {
            0 -> return // пустое выделение игнорируем
            1 -> {
                selectHome(set.first())
                return
            }
            else -> {
                selectedHomeIds.value = set
                _viewAll.value = true
                reloadHomes()
            }
        }
    }

    /** HomeCard's check box: the home joins the shown homes or leaves them. */
    fun toggleShown(home: Home, shown: Boolean, selected: Set<String>) =
        setHomeViewSelection(if (shown) selected - home.id else selected + home.id)

    /**
     * An empty selection together with view-all on.
     */
    fun selectAllHomes() {
        selectedHomeIds.value = emptySet()
        _viewAll.value = true
        reloadHomes()
    }

    fun signOut() {
        // The hook runs and local state is cleared before any sign-out work is launched. Binding
        // "" and an empty list detaches both repositories from every home. The signed-out user's error goes too.
        hooks.onSignOut()
        _error.value = null
        pendingOp.first = null
        pendingOp.second = null
        currentProfile = null
        syncRepository.bindHome("")
        syncRepository.bindHomes(emptyList())
        _viewAll.value = false
        // With a signed-in user, UserTask is launched with that uid; otherwise SessionTask is
        // launched.
        auth.currentUser?.uid?.let { uid ->
            viewModelScope.launch(block = UserTask(this, uid, null, 25))
        } ?: run {
            viewModelScope.launch(block = SessionTask(this, null, 3))
        }
    }

    /**
     * Needs a signed-in user; the task gets the user and the home id.
     */
    fun selectHome(homeId: String) {
        val currentUser = auth.currentUser ?: return
        viewModelScope.launch(
            block = HomeActionTask(this, currentUser, homeId, null, 1))
    }

    fun deleteHome(home: Home) {
        val currentUser = auth.currentUser ?: return
        // removeHome is called with the signed-in user and the home's id.
        viewModelScope.launch { removeHome(currentUser, home.id) }
    }

    fun login(email: String, password: String) {
        // The error is cleared before signing in, so only an error from this attempt remains. The
        // email is trimmed but the password is not, and a failure is shown through toUserMessage.
        _error.value = null
        viewModelScope.launch {
            try {
                auth.signIn(email.trim(), password)
            } catch (e: Exception) {
                _error.value = e.toUserMessage()
            }
        }
    }

    /**
     * Unlike most actions, this does not require a signed-in user; the email is trimmed before it
     * is passed on.
     */
    fun signUp(email: String, password: String) {
        viewModelScope.launch(block = HomeSuspendLambda(this, email.trim(), password))
    }

    fun checkVerification() {
        val currentUser = auth.currentUser ?: return
        // Calls the suspend overload with the user captured at call time.
        viewModelScope.launch { checkVerification(currentUser) }
    }

    fun resendVerification() {
        val currentUser = auth.currentUser ?: return
        viewModelScope.launch(block = HomeSuspendLambda(this, currentUser, 5))
    }

    fun becomeOwner(homeName: String, onResult: (Boolean) -> Unit) {
        val currentUser = auth.currentUser ?: return
        // onResult is passed into the lambda together with the home name and the user.
        viewModelScope.launch(block = HomeSuspendLambda(this, homeName, currentUser, onResult, null, 4))
    }

    // The same state under the names the other files use.
    val profileState get() = _profile
    /**
     * The same flow as profileState, under another name.
     */
    val authState get() = _profile
    val errorMessage get() = _error
    val errorMessageFlow get() = _error
    val loading get() = _busy
    val isBusyState get() = _busy
    /** The view-all flag under the name switchHome clears it by: a chosen home ends the all-homes view. */
    val isLoadingState get() = _viewAll
    val pendingOperation get() = pendingOp
    val profileLoadTracker get() = pendingOp
    val selectedHomeIdsState get() = selectedHomeIds
    val sync get() = syncRepository
    val firestore get() = firestoreRepository
    val authService get() = auth
    /** The error line as saveProfile (HomeActionsCoroutine.kt) posts to it. */
    val errors = Errors()
    inner class Errors { fun post(message: String) { _error.value = message } }
    /**
     * Reads and writes only currentProfile; setting it does not publish anything to profileFlow.
     */
    var profile: UserProfile?
        get() = currentProfile
        set(value) { currentProfile = value }

    companion object {
        /**
         * toUserMessage is a member extension, so code outside the class reaches it through
         * with(viewModel).
         */
        fun describeError(viewModel: HomeViewModel, e: Exception): String = with(viewModel) { e.toUserMessage() }
    }
}
