/*
 * Reads and writes a user's account data in the Firestore collections users, homes, invites,
 * profiles and feedback, plus each owner's team subcollection, and calls named server functions
 * through callFunction. loadProfile is the central read: it builds a UserProfile from the users
 * document and then widens or syncs its home lists according to role, using the myHomes function.
 * acceptInvite depends on it, reloading the profile once the server has accepted the code.
 * Server-function failures are mostly rethrown as an Exception with a fallback message, while
 * several best-effort reads fall back to 0, false, empty or null instead.
 */
package app.fixy.home.data

import app.core.FixyClock as Clock
import app.fixy.home.data.fs.Doc
import app.fixy.home.data.fs.FieldOp
import app.fixy.home.data.fs.addData
import app.fixy.home.data.fs.callFunction
import app.fixy.home.data.fs.docFlow
import app.fixy.home.data.fs.docsFlow
import app.fixy.home.data.fs.getDoc
import app.fixy.home.data.fs.getDocs
import app.fixy.home.data.fs.setData
import app.fixy.home.data.fs.updateData
import app.fixy.home.data.fs.whereEq
import app.report.TextNormalizer
import ha.Firestore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import qd.IdGenerator

/**
 * Holds no state beyond db, so every call goes straight to the store or to a server function and
 * reflects the data at that moment; server functions go through callFunction, not through db.
 */
class FirestoreRepository(private val db: Firestore) {

    /**
     * Returns null only when the users document is missing. The steps run in order and some return
     * early, so which of them apply depends on role and ownerUids.
     */
    suspend fun loadProfile(uid: String): UserProfile? {
        val doc = db.collection("users").doc(uid).getDoc()
        if (!doc.exists()) return null
        // Убираем устаревшее поле homeId.
        if (doc.contains("homeId")) {
            // A failed delete is ignored; the profile is still built from the document as read,
            // and profileFromDoc never reads homeId.
            try { db.collection("users").doc(uid).updateData(mapOf("homeId" to FieldOp.delete())) } catch (_: Exception) {}
        }
        var p = profileFromDoc(doc)
        // Профиль привязан к аккаунту clients_{uid}: берём дома из его документа.
        if (p.ownerUids.any { it == "clients_$uid" }) {
            val invHomes = try {
                val invDoc = db.collection("users").doc("clients_$uid").getDoc()
                (invDoc["homeIds"] as? List<*>)?.filterIsInstance<String>()
            } catch (_: Throwable) { null }
            p = p.copy(clientHomeIds = invHomes ?: emptyList())
        }
        // Хозяин, привязанный к другим хозяевам: добавляем рабочие дома из myHomes.
        if (p.role == UserRole.OWNER && p.ownerUids.isNotEmpty()) {
            val workHomes = try {
                ((callFunction("myHomes") as? Map<*, *>)?.get("workHomeIds") as? List<*>)?.filterIsInstance<String>()
            } catch (_: Throwable) { null }
            // Only work homes not already owned are added, e.g. homeIds [a, b] and workHomeIds [b,
            // c] give homeIds [a, b, c] and workHomeIds [c]. This result is not written back and
            // skips every later step.
            val everything = (workHomes ?: emptyList()).filter { it !in p.homeIds }
            if (everything.isNotEmpty()) return p.copy(homeIds = p.homeIds + everything, workHomeIds = everything)
        }
        // Если активный дом не из списка доступных — переключаем на первый доступный.
        if (p.role == UserRole.OWNER && p.activeHomeId.isNotEmpty() &&
            p.activeHomeId !in p.homeIds && p.homeIds.isNotEmpty()) {
            return p.copy(activeHomeId = p.homeIds.first())
        }
        // Для работника список домов берём с сервера (myHomes) и сохраняем
        // в профиль, если состав изменился.
        if (p.role != UserRole.WORKER || p.ownerUids.isEmpty()) return p
        val all = collectAllHomesOfOwners(p.ownerUids)
        // Compared as sets, so [h2, h1] against stored [h1, h2] counts as unchanged and causes no
        // write. An empty server answer, including a failed call, also leaves the profile alone.
        if (all.isEmpty() || all.toSet() == p.homeIds.toSet()) return p
        // Keeps the current active home when the server still lists it, otherwise falls back to
        // the first listed home.
        val active = p.activeHomeId.takeIf { it in all } ?: all.first()
        // Unlike the earlier steps, this write is not wrapped in try, so a failure propagates to
        // the caller.
        db.collection("users").doc(uid).updateData(
            mapOf("homeIds" to all, "activeHomeId" to active)
        )
        return p.copy(homeIds = all, activeHomeId = active)
    }

    // ── Email-приглашения ──
    /** Принимает приглашения, отправленные на email пользователя.
     * Возвращает число принятых; при ошибке 0. */
    suspend fun claimEmailInvites(): Int {
        return try {
            // Any non-map result, or an accepted value that is missing or not a number, also
            // yields 0.
            val r = callFunction("claimEmailInvites")
            ((r as? Map<*, *>)?.get("accepted") as? Number)?.toInt() ?: 0
        } catch (_: Throwable) { 0 }
    }

    // ── Скрытие дома ──
    /** Скрыть/показать дом работника (серверная функция setHomeHidden). */
    suspend fun setHomeHidden(homeId: String, workerUid: String, hidden: Boolean) {
        try {
            callFunction("setHomeHidden", mapOf(
                "homeId" to homeId, "workerUid" to workerUid, "hidden" to hidden,
            ))
        } catch (e: Exception) {
            // The server's message is kept when present; the original exception travels along as
            // the cause.
            throw Exception(e.message ?: "Не удалось изменить доступ", e)
        }
    }

    /** Дома, доступные работнику, по данным сервера (myHomes); при ошибке пусто. */
    private suspend fun collectAllHomesOfOwners(ownerUids: List<String>): List<String> {
        // ownerUids is only checked for emptiness; it is not sent to myHomes, which decides the
        // list on its own.
        if (ownerUids.isEmpty()) return emptyList()
        return try {
            val r = callFunction("myHomes")
            ((r as? Map<*, *>)?.get("homeIds") as? List<*>)?.filterIsInstance<String>() ?: emptyList()
        } catch (_: Throwable) { emptyList() }
    }

    /**
     * One read per id, in order; missing or unreadable homes are dropped, so the result can be
     * shorter than ids. Repeated ids yield repeated entries.
     */
    suspend fun loadHomes(ids: List<String>): List<Home> {
        if (ids.isEmpty()) return emptyList()
        val out = mutableListOf<Home>()
        for (id in ids) {
            try {
                db.collection("homes").doc(id).getDoc().let {
                    if (it.exists()) out += Home.fromMap(it.id, it.data ?: emptyMap())
                }
            } catch (_: Exception) { /* дом недоступен — пропускаем */ }
        }
        return out
    }

    suspend fun createOwnerProfile(uid: String, email: String, displayName: String): UserProfile {
        val homeId = IdGenerator.next().toString()
        val now = Clock.nowMillis()
        // The home document is written before the user document that refers to it.
        db.collection("homes").doc(homeId).setData(
            mapOf("ownerUid" to uid, "name" to "Мой дом", "address" to "", "createdAt" to now)
        )
        // Built locally from the same values that are written below, not read back from the store.
        val profile = UserProfile(
            uid = uid, email = email, displayName = displayName, role = UserRole.OWNER,
            homeIds = listOf(homeId), activeHomeId = homeId,
            createdAt = now,
        )
        // nameKey holds the normalized display name next to the raw one.
        db.collection("users").doc(uid).setData(
            mapOf(
                "email" to email, "displayName" to displayName, "role" to "OWNER",
                "homeIds" to listOf(homeId), "activeHomeId" to homeId,
                "ownerUids" to emptyList<String>(),
                "nameKey" to TextNormalizer.normalize(displayName),
                "createdAt" to now,
            )
        )
        return profile
    }

    // ── Invites ──
    suspend fun createInvite(ownerUid: String, ownerName: String, note: String? = null): Invite {
        // Код создаёт серверная функция createInvite.
        val r = try {
            // Trimmed, cut to 60 characters, and null when blank: "  hi  " becomes "hi", while "
            // " becomes null and is sent as null.
            val cleanNote = note?.trim()?.take(60)?.takeIf { it.isNotBlank() }
            callFunction("createInvite", mapOf("note" to cleanNote))
        } catch (e: CancellationException) {
            // Cancellation is rethrown as is, so it is not turned into an ordinary Exception by
            // the clause below.
            throw e
        } catch (e: Exception) {
            throw Exception(e.message ?: "Не удалось создать код", e)
        }
        // A reply without a string code counts as failure even though the call itself succeeded.
        val code = ((r as? Map<*, *>)?.get("code") as? String) ?: throw Exception("Сервер не вернул код")
        // Assembled on the client with the local clock for createdAt, not the server's stored
        // value; note is normalized the same way as the value sent.
        return Invite(
            code = code, ownerUid = ownerUid, ownerName = ownerName,
            createdAt = Clock.nowMillis(),
            note = note?.trim()?.take(60)?.takeIf { it.isNotBlank() },
        )
    }

    /**
     * The document id is the invite code. Sorted newest first; a missing createdAt reads as 0 and
     * sorts last.
     */
    suspend fun loadInvites(ownerUid: String): List<Invite> =
        db.collection("invites").whereEq("ownerUid", ownerUid).getDocs()
            .map { d ->
                Invite(
                    code = d.id, ownerUid = d.getString("ownerUid") ?: "", ownerName = d.getString("ownerName") ?: "",
                    homeIds = (d["homeIds"] as? List<*>)?.filterIsInstance<String>() ?: emptyList(),
                    createdAt = d.getLong("createdAt") ?: 0L,
                    note = d.getString("note")?.takeIf { it.isNotBlank() },
                    email = d.getString("email")?.takeIf { it.isNotBlank() },
                    usedBy = d.getString("usedBy"),
                )
            }
            .sortedByDescending { it.createdAt }

    suspend fun deleteInvite(code: String) {
        // The code is used directly as the document id, matching how loadInvites reads it.
        db.collection("invites").doc(code).delete()
    }

    /** Стать хозяином: сервер создаёт дом с заданным именем и возвращает его id. */
    suspend fun becomeOwner(homeName: String): String {
        val r = callFunction("becomeOwner", mapOf("homeName" to homeName))
        // Returns "" when the reply has no string homeId; errors from the call propagate
        // unwrapped.
        return ((r as? Map<*, *>)?.get("homeId") as? String) ?: ""
    }

    /** Переименовать себя — через серверную функцию renameMe. */
    suspend fun renameMe(name: String) {
        try { callFunction("renameMe", mapOf("name" to name.trim())) }
        catch (e: Exception) { throw Exception(e.message ?: "Не удалось сменить имя", e) }
    }

    /** Отключить работника — через серверную функцию removeWorker. */
    suspend fun removeWorker(workerUid: String) {
        try { callFunction("removeWorker", mapOf("workerUid" to workerUid)) }
        catch (e: Exception) { throw Exception(e.message ?: "Не удалось отключить исполнителя", e) }
    }

    suspend fun acceptInvite(uid: String, email: String, displayName: String, code: String): UserProfile {
        // Normalized before sending: " ab12 " becomes "AB12".
        val clean = code.trim().uppercase()

        // Код проверяет и принимает серверная функция acceptInvite.
        try { callFunction("acceptInvite", mapOf("code" to clean, "displayName" to displayName.trim())) }
        catch (e: Exception) { throw Exception(e.message ?: "Не удалось принять код", e) }

        // Принято — поднимаем профиль.
        return loadProfile(uid) ?: throw Exception("Профиль не найден")
    }

    // ── Users / team ──
    /** Сбросить счётчик badge. */
    suspend fun resetBadge(uid: String) {
        db.collection("users").doc(uid).updateData(mapOf("badge" to 0))
    }

    /** Сохранить выбранный звук сообщений в профиле. */
    suspend fun saveMsgSound(uid: String, code: String) {
        db.collection("users").doc(uid).updateData(mapOf("msgSound" to code))
    }

    /** Сохранить выбранный звук уведомлений в профиле. */
    suspend fun saveNotifSound(uid: String, code: String) {
        db.collection("users").doc(uid).updateData(mapOf("notifSound" to code))
    }

    /** Токен устройства добавляется в массив fcmTokens. */
    suspend fun saveFcmToken(uid: String, token: String) {
        // Blank tokens are ignored, so no empty entry is ever sent.
        if (token.isBlank()) return
        db.collection("users").doc(uid).updateData(
            mapOf("fcmTokens" to FieldOp.arrayUnion(token))
        )
    }

    /** Убрать токен устройства из fcmTokens; ошибки игнорируются. */
    suspend fun removeFcmToken(uid: String, token: String) {
        if (token.isBlank()) return
        // The token removal runs only for a non-blank token; any failure of the update is
        // swallowed.
        try {
            db.collection("users").doc(uid).updateData(
                mapOf("fcmTokens" to FieldOp.arrayRemove(token))
            )
        } catch (_: Exception) {}
    }

    suspend fun setActiveHome(uid: String, homeId: String) {
        db.collection("users").doc(uid).updateData(mapOf("activeHomeId" to homeId))
    }

    /** Stores [role] ("OWNER" or "WORKER") as the profile's role (RoleEditDialog). */
    suspend fun setRole(uid: String, role: String) {
        // The value is not checked here; profileFromDoc reads anything other than "WORKER" as
        // OWNER.
        db.collection("users").doc(uid).updateData(mapOf("role" to role))
    }

    /** Убрать дом из homeIds профиля. */
    suspend fun removeHomeFromProfile(uid: String, homeId: String) {
        db.collection("users").doc(uid).updateData(mapOf("homeIds" to FieldOp.arrayRemove(homeId)))
    }

    /** Отзыв обратной связи в общую коллекцию `feedback`. */
    suspend fun sendFeedback(data: Map<String, Any?>) {
        db.collection("feedback").addData(data)
    }

    /**
     * Ordered by join time, oldest first; a missing joinedAt reads as 0 and comes first.
     */
    suspend fun loadTeam(ownerUid: String): List<TeamMember> =
        db.collection("users").doc(ownerUid).collection("team").getDocs()
            .map { d ->
                TeamMember(
                    uid = d.id, displayName = d.getString("displayName") ?: "",
                    joinedAt = d.getLong("joinedAt") ?: 0L,
                    alias = d.getString("alias")?.takeIf { it.isNotBlank() },
                    unpaid = d.getBoolean("unpaid") ?: false,
                    salaryAmount = d.getDouble("salaryAmount"),
                    salaryDays = (d["salaryDays"] as? List<*>)?.mapNotNull { (it as? Number)?.toInt() } ?: emptyList(),
                    unpaidSince = d.getLong("unpaidSince"),
                    inviteCode = d.getString("inviteCode"),
                )
            }.sortedBy { it.joinedAt }

    /** The owner's names for the team: a member's normalized displayName → the alias (AliasesFlow); none on a failure. */
    fun observeAliases(ownerUid: String): Flow<Map<String, String>> =
        if (ownerUid.isBlank()) flowOf(emptyMap())
        else AliasesFlow(db.collection("users").doc(ownerUid).collection("team").docsFlow())
            .catch { ObserveAliasesErrorHandler().invoke(this, it) }

    suspend fun setAlias(ownerUid: String, memberUid: String, alias: String?) {
        db.collection("users").doc(ownerUid).collection("team").doc(memberUid)
            .updateData(mapOf("alias" to alias?.trim()?.takeIf { it.isNotEmpty() }))
    }

    suspend fun setUnpaid(ownerUid: String, memberUid: String, unpaid: Boolean) {
        db.collection("users").doc(ownerUid).collection("team").doc(memberUid).updateData(
            if (unpaid) mapOf("unpaid" to true, "unpaidSince" to FieldOp.serverTime())
            else mapOf("unpaid" to false)
        )
    }

    /** Метка «не заплатил» у члена команды; при ошибке false. */
    suspend fun isUnpaid(ownerUid: String, workerUid: String): Boolean {
        return try {
            // A missing document or field also gives false.
            db.collection("users").doc(ownerUid).collection("team").doc(workerUid)
                .getDoc().getBoolean("unpaid") ?: false
        } catch (_: Throwable) { false }
    }

    suspend fun updateHome(homeId: String, name: String, address: String, floor: String, intercomCode: String) {
        db.collection("homes").doc(homeId).updateData(
            mapOf(
                "name" to (name.trim().ifBlank { "Новый дом" }),
                "address" to address.trim(),
                "floor" to floor.trim(),
                "intercomCode" to intercomCode.trim(),
            )
        )
    }

    /** Цвет дома. */
    suspend fun setHomeColor(homeId: String, argb: Int) {
        db.collection("homes").doc(homeId).updateData(mapOf("color" to argb))
    }

    /** Режим «все дома/выборочно». */
    suspend fun saveHomeView(ownerUid: String, all: Boolean, selected: List<String>) {
        db.collection("users").doc(ownerUid).updateData(
            mapOf("homeViewAll" to all, "homeViewSelected" to selected)
        )
    }

    /** Скрытые секции. */
    suspend fun setHiddenSections(uid: String, hidden: List<String>) {
        db.collection("users").doc(uid).updateData(mapOf("hiddenSections" to hidden))
    }

    /** Создать ещё один дом (не активируя его). */
    suspend fun createAdditionalHome(ownerUid: String, name: String, address: String, floor: String = "", intercomCode: String = ""): HomeCreationResult {
        val id = IdGenerator.next().toString()
        val now = Clock.nowMillis()
        db.collection("homes").doc(id).setData(
            mapOf("ownerUid" to ownerUid, "name" to name.trim().ifBlank { "Новый дом" },
                "address" to address.trim(), "floor" to floor.trim(),
                "intercomCode" to intercomCode.trim(),
                "createdAt" to now)
        )
        // Only homeIds changes; activeHomeId stays as it was, so the new home is not selected.
        db.collection("users").doc(ownerUid).updateData(mapOf("homeIds" to FieldOp.arrayUnion(id)))
        return HomeCreationResult(id)
    }

    suspend fun saveCard(p: PublicProfile) {
        // With merge = true, fields not listed here are left as they are; role is stored as the
        // enum name and updatedAt uses the local clock.
        db.collection("profiles").doc(p.uid).setData(
            mapOf(
                "name" to p.name.trim(),
                "role" to p.role.name,
                "email" to p.email.trim(),
                "phone" to p.phone.trim(),
                "about" to p.about.trim(),
                "photoUrl" to p.photoUrl,
                "cardColor" to p.cardColor,
                "updatedAt" to Clock.nowMillis(),
            ),
            merge = true,
        )
    }

    private fun profileFromDoc(d: Doc): UserProfile {
        // Non-string entries are dropped and a missing or non-list field gives an empty list; the
        // same rule applies to every list field read below.
        val homeIds = (d["homeIds"] as? List<*>)?.filterIsInstance<String>() ?: emptyList()
        val ownerUids = (d["ownerUids"] as? List<*>)?.filterIsInstance<String>() ?: emptyList()
        // Kept only if non-blank and one of homeIds; otherwise the first home is used, or "" when
        // there are none. Example: homeIds [a, b] with stored "c" gives "a".
        val stored = d.getString("activeHomeId")?.takeIf { it.isNotBlank() && it in homeIds }
        return UserProfile(
            uid = d.id, email = d.getString("email") ?: "", displayName = d.getString("displayName") ?: "",
            role = if (d.getString("role") == "WORKER") UserRole.WORKER else UserRole.OWNER,
            homeIds = homeIds,
            activeHomeId = stored ?: homeIds.firstOrNull().orEmpty(),
            ownerUids = ownerUids, createdAt = d.getLong("createdAt") ?: 0L,
            homeViewAll = d.getBoolean("homeViewAll"),
            homeViewSelected = (d["homeViewSelected"] as? List<*>)?.filterIsInstance<String>() ?: emptyList(),
            hiddenSections = (d["hiddenSections"] as? List<*>)?.filterIsInstance<String>() ?: emptyList(),
        )
    }

    suspend fun ensureCard(profile: UserProfile) {
        val ref = db.collection("profiles").doc(profile.uid)
        // A failed read skips the sync; a missing card gets written in full.
        val card = try { ref.getDoc().data } catch (_: Throwable) { return }
        // Otherwise only name, email and role are compared; other card fields never trigger a
        // write.
        if (card == null) {
            saveCard(PublicProfile.of(profile))
        } else if (card["name"] != profile.displayName || card["email"] != profile.email ||
            card["role"] != profile.role.name
        ) {
            // Merges just the three compared fields plus updatedAt, keeping the card's other
            // fields.
            ref.setData(
                mapOf(
                    "name" to profile.displayName, "email" to profile.email,
                    "role" to profile.role.name,
                    "updatedAt" to Clock.nowMillis(),
                ),
                merge = true,
            )
        }
    }

    /**
     * Read errors are not caught here and reach the caller.
     */
    suspend fun profileExists(uid: String): Boolean =
        db.collection("users").doc(uid).getDoc().exists()

    /** Публичная карточка пользователя (live). */
    fun observeCard(uid: String): Flow<PublicProfile?> =
        if (uid.isBlank()) flowOf(null)
        else db.collection("profiles").doc(uid).docFlow()
            .map { doc -> doc?.data?.let { PublicProfile.fromMap(uid, it) } }
            .catch { emit(null) }
}
