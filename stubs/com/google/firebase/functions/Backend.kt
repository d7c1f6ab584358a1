// Stand-in for the app's callable Cloud Functions (server code that is not in this project): each handler
// does its work on the in-memory Firestore stand-in, as the signed-in user of the Auth stand-in, and returns
// what the app's callers read back. Failures carry the texts the app shows or maps.
package com.google.firebase.functions

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.storage.FirebaseStorage

internal object Backend {
    private const val DAY = 86_400_000L

    val handlers: Map<String, (Any?) -> Any?> = mapOf(
        "myHomes" to { _ -> myHomes() },
        "claimEmailInvites" to { _ -> claimEmailInvites() },
        "setHomeHidden" to { d -> setHomeHidden(d.str("homeId"), d.str("workerUid"), d.arg("hidden") == true) },
        "createInvite" to { d -> createInvite(d.arg("note") as? String, null, "WORKER") },
        "inviteByEmail" to { d -> createInvite(null, d.arg("email") as? String, d.arg("forRole") as? String ?: "WORKER") },
        "becomeOwner" to { d -> becomeOwner(d.str("homeName")) },
        "renameMe" to { d -> renameMe(d.str("name")) },
        "removeWorker" to { d -> removeWorker(d.str("workerUid")) },
        "acceptInvite" to { d -> acceptInvite(d.str("code"), d.str("displayName")) },
        "syncTeam" to { _ -> syncTeam() },
        "getMyPublicId" to { _ -> mapOf("id" to publicIdOf(uid())) },
        "lookupPublicId" to { d -> lookupPublicId(d.str("id")) },
        "connectByPublicId" to { d -> connectByPublicId(d.str("id")) },
        "sendConnectRequest" to { d -> sendConnectRequest(d.str("id")) },
        "respondConnectRequest" to { d -> respondConnectRequest(d.str("requestId"), d.arg("accept") == true, d.arg("block") == true) },
        "ensureSelfClients" to { _ -> ensureSelfClients() },
        "addSelfClient" to { d -> addSelfClient(d as? Map<*, *> ?: emptyMap<String, Any?>()) },
        "resetOwnerData" to { d -> resetOwnerData(d.arg("dryRun") == true) },
        "recognizeDocument" to { d -> readDocument(d.str("url")) },
    )

    /**
     * The server's write triggers: a new chat message or task message becomes the summary of its thread
     * (chats/{id}, homes/{home}/taskThreads/{task}) that the thread lists read; a worker's new own expense earns him
     * an unpaid tip of a tenth of it, as the expense form promises.
     */
    fun onWrite(db: FirebaseFirestore, path: String, before: Map<String, Any?>?, after: Map<String, Any?>?) {
        if (after != null && path.split('/').let { it.size == 6 && it[0] == "users" && it[2] == "team" && it[4] == "visits" }) return priceVisit(db, path, after)
        if (before != null || after == null) return
        val p = path.split('/')
        if (p.size == 6 && p[0] == "users" && p[2] == "team" && p[4] == "expenses") return tipForExpense(db, after)
        val thread = when {
            p.size == 4 && p[0] == "chats" && p[2] == "messages" -> db.document("chats/${p[1]}")
            p.size == 4 && p[0] == "homes" && p[2] == "taskMessages" -> db.document("homes/${p[1]}/taskThreads/${after["taskId"] ?: return}")
            else -> return
        }
        val summary = mutableMapOf<String, Any?>(
            "lastText" to ((after["text"] as? String)?.takeIf { it.isNotBlank() }
                ?: if (after["audioUrl"] != null) "Голосовое сообщение" else if (after["imageUrl"] != null) "Фото" else "Файл"),
            "lastAt" to ((after["createdAt"] as? Number)?.toLong() ?: FirebaseFirestore.clock()),
            "lastSenderUid" to after["senderUid"], "lastSenderName" to after["senderName"],
        )
        if (p[0] == "homes") {
            val task = db.document("homes/${p[1]}/tasks/${after["taskId"]}").get().result!!
            summary += mapOf("taskId" to after["taskId"], "taskTitle" to (after["taskTitle"] ?: task.getString("title")),
                "assigneeName" to task.getString("assigneeName"), "coAssignees" to (task.get("coAssignees") ?: emptyList<String>()))
        } else if (!thread.get().result!!.exists()) return
        thread.set(summary, SetOptions.merge()).result
    }

    /**
     * The server's pricing of a visit users/{owner}/team/{worker}/visits/{id}, which the app reads and never writes: a new
     * visit takes the pair's tariff (call-out fee, hour rate, discount); a finished one gets its minutes (pauses left out,
     * billed in started quarter hours) and its total with the materials and the rounding step that closing set.
     */
    private fun priceVisit(db: FirebaseFirestore, path: String, visit: Map<String, Any?>) {
        fun num(key: String) = (visit[key] as? Number)?.toDouble() ?: 0.0
        val ref = db.document(path)
        if (visit["hourRate"] == null) {
            val tariff = data(db.document(path.substringBefore("/visits/")))
            return merge(ref, listOf("calloutFee", "hourRate", "discountPct").associateWith { (tariff[it] as? Number)?.toDouble() ?: 0.0 })
        }
        val end = (visit["endedAt"] as? Number)?.toLong() ?: return
        val worked = ((end - num("startedAt").toLong() - num("pausedMs").toLong()).coerceAtLeast(0L)) / 60_000L
        val minutes = ((worked + 14) / 15 * 15).toInt()
        val sum = (1 - num("discountPct") / 100.0) * (num("hourRate") * minutes / 60.0 + num("calloutFee")) + num("materials")
        val step = num("roundTo")
        val total = if (step > 0) Math.rint(sum / step) * step else Math.rint(sum)
        if ((visit["minutes"] as? Number)?.toInt() != minutes || num("total") != total) merge(ref, mapOf("minutes" to minutes, "total" to total))
    }

    /** The tip for an own expense, in the home's tips as the tip readers read them. */
    private fun tipForExpense(db: FirebaseFirestore, expense: Map<String, Any?>) {
        val home = (expense["homeId"] as? String)?.takeIf { it.isNotEmpty() } ?: return
        val amount = Math.rint(((expense["amount"] as? Number)?.toDouble() ?: 0.0) * 0.1)
        if (amount <= 0.0) return
        fun text(key: String) = (expense[key] as? String)?.takeIf { it.isNotEmpty() }
        db.collection("homes/$home/tips").add(mapOf("homeId" to home, "homeName" to data(db.document("homes/$home"))["name"],
            "taskId" to text("taskId"), "taskTitle" to text("taskTitle"), "comment" to text("what"), "workerName" to expense["workerName"],
            "amount" to amount, "currency" to (expense["currency"] ?: "RUB"), "createdAt" to now(), "paid" to false)).result
    }

    private fun Any?.arg(key: String) = (this as? Map<*, *>)?.get(key)
    private fun Any?.str(key: String) = arg(key) as? String ?: ""

    private fun fail(message: String, code: FirebaseFunctionsException.Code = FirebaseFunctionsException.Code.FAILED_PRECONDITION): Nothing =
        throw FirebaseFunctionsException(message, code, null)

    private val db get() = FirebaseFirestore.getInstance()
    private fun now() = FirebaseFirestore.clock()
    private fun uid() = FirebaseAuth.getInstance().currentUser?.uid
        ?: fail("Не авторизован", FirebaseFunctionsException.Code.UNAUTHENTICATED)
    private fun user(uid: String) = db.document("users/$uid")
    /**
     * Takes the task's result at once instead of waiting for it. With Play services tasks,
     * getResult throws IllegalStateException while the task is not yet complete, so this call and
     * every other .result here work only if each task is already complete when it is returned.
     */
    private fun read(ref: DocumentReference) = ref.get().result!!
    /**
     * The server's reading of the stored file at [url] (no OCR here): a file whose bytes are text gives that text, and its
     * line in the form of a receipt's QR code (t=…&s=…) gives the code; a photo's pixels give nothing.
     */
    private fun readDocument(url: String): Map<String, Any?> {
        val storage = FirebaseStorage.getInstance()
        val bytes = storage.objects[storage.getReferenceFromUrl(url).path]?.bytes ?: error("Файл не найден")
        val text = String(bytes, Charsets.UTF_8).takeIf { '\u0000' !in it && '\uFFFD' !in it }.orEmpty()
        val qr = text.lines().map { it.trim() }.firstOrNull { line -> line.split('&').map { it.substringBefore('=') }.containsAll(listOf("t", "s")) }
        return mapOf("qr" to qr, "text" to text)
    }

    private fun data(ref: DocumentReference): Map<String, Any?> = read(ref).data ?: emptyMap()
    private fun strings(v: Any?) = (v as? List<*>)?.filterIsInstance<String>() ?: emptyList()
    private fun merge(ref: DocumentReference, data: Map<String, Any?>) { ref.set(data, SetOptions.merge()).result }
    private fun nameOf(uid: String) = data(user(uid))["displayName"] as? String ?: ""

    /** Homes of the owners the caller works for, less those an owner hid from the caller. */
    private fun ownersHomes(me: String): List<String> {
        val out = LinkedHashSet<String>()
        for (owner in strings(data(user(me))["ownerUids"])) {
            val hidden = strings(data(user(owner).collection("team").document(me))["hiddenHomes"])
            strings(data(user(owner))["homeIds"]).filterTo(out) { it !in hidden }
        }
        return out.toList()
    }

    private fun myHomes(): Map<String, Any?> {
        val me = uid()
        val all = ownersHomes(me)
        return mapOf("homeIds" to all, "workHomeIds" to all)
    }

    private fun setHomeHidden(homeId: String, workerUid: String, hidden: Boolean): Map<String, Any?> {
        val team = user(uid()).collection("team").document(workerUid)
        if (!read(team).exists()) fail("Исполнитель не найден", FirebaseFunctionsException.Code.NOT_FOUND)
        team.update(mapOf("hiddenHomes" to if (hidden) FieldValue.arrayUnion(homeId) else FieldValue.arrayRemove(homeId))).result
        return mapOf("ok" to true)
    }

    private fun createInvite(note: String?, email: String?, forRole: String): Map<String, Any?> {
        val me = uid()
        val profile = data(user(me))
        val homeIds = strings(profile["homeIds"])
        if (homeIds.isEmpty()) fail("Сначала добавьте дом")
        var code: String
        do { code = (1..6).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".random() }.joinToString("") } while (read(db.document("invites/$code")).exists())
        db.document("invites/$code").set(mapOf(
            "ownerUid" to me, "ownerName" to (profile["displayName"] ?: ""), "homeIds" to homeIds,
            "createdAt" to now(), "note" to note, "email" to email?.trim()?.lowercase(), "forRole" to forRole,
        )).result
        return mapOf("code" to code, "link" to "https://share-link.example/i/$code")
    }

    private fun becomeOwner(homeName: String): Map<String, Any?> {
        val me = uid()
        val homeId = db.collection("homes").document().id
        db.document("homes/$homeId").set(mapOf(
            "ownerUid" to me, "name" to homeName.ifBlank { "Мой дом" }, "address" to "", "createdAt" to now(),
        )).result
        val email = FirebaseAuth.getInstance().currentUser?.email ?: ""
        merge(user(me), mapOf(
            "role" to "OWNER", "email" to (data(user(me))["email"] ?: email),
            // homeIds are the homes the user owns; a worker's employers' homes come from myHomes.
            "homeIds" to if (data(user(me))["role"] == "OWNER") FieldValue.arrayUnion(homeId) else listOf(homeId), "activeHomeId" to homeId,
        ))
        if (data(user(me))["createdAt"] == null) merge(user(me), mapOf("createdAt" to now(), "ownerUids" to emptyList<String>()))
        return mapOf("homeId" to homeId)
    }

    private fun renameMe(name: String): Map<String, Any?> {
        val me = uid()
        if (name.isBlank()) fail("Имя не может быть пустым", FirebaseFunctionsException.Code.INVALID_ARGUMENT)
        user(me).update(mapOf("displayName" to name)).result
        merge(db.document("profiles/$me"), mapOf("name" to name))
        syncTeam()
        return mapOf("ok" to true)
    }

    /** Copies the current names into both sides of every owner–worker link. */
    private fun syncTeam(): Map<String, Any?> {
        val me = uid()
        val myName = nameOf(me)
        for (owner in strings(data(user(me))["ownerUids"])) {
            val link = user(owner).collection("team").document(me)
            if (read(link).exists()) merge(link, mapOf("displayName" to myName))
            merge(user(me).collection("team").document(owner), mapOf("ownerName" to nameOf(owner)))
        }
        for (member in user(me).collection("team").get().result!!.documents) {
            if (me in strings(data(user(member.id))["ownerUids"])) merge(user(member.id).collection("team").document(me), mapOf("ownerName" to myName))
        }
        return mapOf("ok" to true)
    }

    private fun removeWorker(workerUid: String): Map<String, Any?> {
        val me = uid()
        val homes = strings(data(user(me))["homeIds"])
        val batch = db.batch().delete(user(me).collection("team").document(workerUid))
            .delete(user(workerUid).collection("team").document(me))
        homes.forEach { batch.delete(db.document("homes/$it/workers/$workerUid")) }
        if (read(user(workerUid)).exists()) {
            batch.update(user(workerUid), mapOf("ownerUids" to FieldValue.arrayRemove(me), "homeIds" to FieldValue.arrayRemove(*homes.toTypedArray())))
        }
        batch.commit().result
        return mapOf("ok" to true)
    }

    /** Links the caller to the invite's owner: profile, both team entries and the homes' worker lists. */
    private fun acceptInvite(code: String, displayName: String): Map<String, Any?> {
        val me = uid()
        if (!Regex("[A-Z0-9]{4,12}").matches(code)) fail("Некорректный код", FirebaseFunctionsException.Code.INVALID_ARGUMENT)
        val invite = read(db.document("invites/$code")).data ?: fail("Код не найден", FirebaseFunctionsException.Code.NOT_FOUND)
        val owner = invite["ownerUid"] as? String ?: fail("Код не найден", FirebaseFunctionsException.Code.NOT_FOUND)
        val homes = strings(invite["homeIds"])
        if (homes.isEmpty()) fail("Код не содержит домов")
        link(me, owner, displayName, homes, code)
        db.document("invites/$code").update(mapOf("usedBy" to me, "usedAt" to now())).result
        return mapOf("ok" to true, "ownerUid" to owner, "homeIds" to homes)
    }

    private fun link(worker: String, owner: String, displayName: String, homes: List<String>, code: String?) {
        val profile = read(user(worker)).data
        val name = displayName.ifBlank { profile?.get("displayName") as? String ?: "" }
        val email = FirebaseAuth.getInstance().currentUser?.takeIf { it.uid == worker }?.email ?: ""
        if (profile == null) {
            user(worker).set(mapOf(
                "email" to email, "displayName" to name, "role" to "WORKER", "homeIds" to homes,
                "activeHomeId" to homes.first(), "ownerUids" to listOf(owner), "createdAt" to now(),
            )).result
        } else {
            val update = mutableMapOf<String, Any?>("ownerUids" to FieldValue.arrayUnion(owner), "displayName" to name)
            if (profile["role"] == "WORKER") update["homeIds"] = FieldValue.arrayUnion(*homes.toTypedArray())
            user(worker).update(update).result
        }
        val batch = db.batch()
            .set(user(owner).collection("team").document(worker), mapOf("displayName" to name, "joinedAt" to now(), "inviteCode" to code), SetOptions.merge())
            .set(user(worker).collection("team").document(owner), mapOf("ownerName" to nameOf(owner), "joinedAt" to now()), SetOptions.merge())
        homes.forEach { batch.set(db.document("homes/$it/workers/$worker"), mapOf("name" to name)) }
        batch.commit().result
    }

    /** Accepts every unused invite made out to the caller's e-mail. */
    private fun claimEmailInvites(): Map<String, Any?> {
        val me = uid()
        val email = FirebaseAuth.getInstance().currentUser?.email?.trim()?.lowercase() ?: return mapOf("accepted" to 0)
        var accepted = 0
        for (invite in db.collection("invites").whereEqualTo("email", email).get().result!!.documents) {
            if (invite.getString("usedBy") != null) continue
            val owner = invite.getString("ownerUid") ?: continue
            val homes = strings(invite.get("homeIds")).ifEmpty { continue }
            link(me, owner, nameOf(me), homes, invite.id)
            invite.reference.update(mapOf("usedBy" to me, "usedAt" to now())).result
            accepted++
        }
        return mapOf("accepted" to accepted)
    }

    private fun publicIdOf(uid: String): String {
        (data(user(uid))["publicId"] as? String)?.let { return it }
        var id: String
        do { id = (1..8).map { "0123456789".random() }.joinToString("") } while (read(db.document("publicIds/$id")).exists())
        db.batch().set(db.document("publicIds/$id"), mapOf("uid" to uid))
            .set(user(uid), mapOf("publicId" to id), SetOptions.merge())
            .set(db.document("profiles/$uid"), mapOf("publicId" to id), SetOptions.merge()).commit().result
        return id
    }

    private fun uidOfPublicId(id: String): String =
        data(db.document("publicIds/${id.filter(Char::isDigit).ifEmpty { "-" }}"))["uid"] as? String
            ?: fail("ID не найден", FirebaseFunctionsException.Code.NOT_FOUND)

    private fun lookupPublicId(id: String): Map<String, Any?> {
        uid()
        val other = uidOfPublicId(id)
        val card = data(db.document("profiles/$other"))
        val profile = data(user(other))
        return mapOf("name" to (card["name"] ?: profile["displayName"]), "role" to (card["role"] ?: profile["role"]), "photoUrl" to card["photoUrl"])
    }

    /** Opens (or reuses) the two-person chat between the caller and the owner of a public id. */
    private fun connectByPublicId(id: String): Map<String, Any?> {
        val me = uid()
        val other = uidOfPublicId(id)
        if (other == me) fail("Это ваш собственный ID", FirebaseFunctionsException.Code.INVALID_ARGUMENT)
        val (ownerUid, workerUid) = if (data(user(me))["role"] == "WORKER") other to me else me to other
        val chatId = "${ownerUid}_$workerUid"
        val chat = db.document("chats/$chatId")
        if (!read(chat).exists()) {
            chat.set(mapOf("ownerUid" to ownerUid, "workerUid" to workerUid, "members" to listOf(ownerUid, workerUid),
                "ownerName" to nameOf(ownerUid), "workerName" to nameOf(workerUid), "createdAt" to now())).result
        }
        return mapOf("chatId" to chatId, "title" to nameOf(other).ifBlank { "Коллега" })
    }

    private fun sendConnectRequest(id: String): Map<String, Any?> {
        val me = uid()
        val other = uidOfPublicId(id)
        if (other == me) fail("Это ваш собственный ID", FirebaseFunctionsException.Code.INVALID_ARGUMENT)
        if (me in strings(data(user(other))["blockedUids"])) fail("Заявка не может быть отправлена", FirebaseFunctionsException.Code.PERMISSION_DENIED)
        val workerUid = if (data(user(me))["role"] == "WORKER") me else other
        val ref = db.collection("connectRequests").document()
        ref.set(mapOf("fromUid" to me, "fromName" to nameOf(me), "toUid" to other, "workerUid" to workerUid,
            "status" to "pending", "createdAt" to now(), "expiresAt" to now() + 7 * DAY)).result
        return mapOf("requestId" to ref.id)
    }

    private fun respondConnectRequest(requestId: String, accept: Boolean, block: Boolean): Map<String, Any?> {
        val me = uid()
        val ref = db.document("connectRequests/$requestId")
        val req = read(ref).data ?: fail("Заявка не найдена", FirebaseFunctionsException.Code.NOT_FOUND)
        if (req["toUid"] != me || req["status"] != "pending") fail("Заявка уже не действует")
        val from = req["fromUid"] as String
        ref.update(mapOf("status" to if (accept) "accepted" else "declined", "respondedAt" to now())).result
        if (block) merge(user(me), mapOf("blockedUids" to FieldValue.arrayUnion(from)))
        if (accept) {
            val worker = req["workerUid"] as? String ?: from
            val owner = if (worker == from) me else from
            link(worker, owner, nameOf(worker), strings(data(user(owner))["homeIds"]).ifEmpty { fail("Сначала добавьте дом") }, null)
        }
        return mapOf("ok" to true)
    }

    /** The caller's own client account clients_{uid}, linked as one of the caller's owners. */
    private fun ensureSelfClients(): Map<String, Any?> {
        val me = uid()
        val clients = "clients_$me"
        if (!read(user(clients)).exists()) {
            user(clients).set(mapOf("displayName" to "Мои клиенты", "role" to "OWNER", "homeIds" to emptyList<String>(),
                "ownerUids" to emptyList<String>(), "createdAt" to now())).result
        }
        merge(user(me), mapOf("ownerUids" to FieldValue.arrayUnion(clients)))
        return mapOf("uid" to clients)
    }

    private fun addSelfClient(d: Map<*, *>): Map<String, Any?> {
        val me = uid()
        val clients = ensureSelfClients()["uid"] as String
        val name = (d["name"] as? String)?.trim().orEmpty()
        if (name.isEmpty()) fail("Укажите имя клиента", FirebaseFunctionsException.Code.INVALID_ARGUMENT)
        val home = db.collection("homes").document()
        home.set(mapOf("ownerUid" to clients, "name" to name, "address" to (d["address"] as? String)?.trim().orEmpty(),
            "floor" to (d["floor"] as? String)?.trim().orEmpty(), "intercomCode" to (d["intercomCode"] as? String)?.trim().orEmpty(),
            "phone" to (d["phone"] as? String)?.trim().orEmpty(), "email" to (d["email"] as? String)?.trim().orEmpty(),
            "createdAt" to now())).result
        user(clients).update(mapOf("homeIds" to FieldValue.arrayUnion(home.id))).result
        merge(user(clients).collection("team").document(me), mapOf("displayName" to nameOf(me), "joinedAt" to now()))
        return mapOf("homeId" to home.id)
    }

    /** Empties the caller's homes of their contents; the homes themselves stay. */
    private fun resetOwnerData(dryRun: Boolean): Map<String, Any?> {
        val me = uid()
        val prefixes = strings(data(user(me))["homeIds"]).map { "homes/$it/" }
        val paths = synchronized(db.lock) { db.docs.keys.filter { p -> prefixes.any { p.startsWith(it) } && !p.contains("/workers/") } }
        if (!dryRun) paths.chunked(400).forEach { chunk ->
            chunk.fold(db.batch()) { b, p -> b.delete(db.document(p)) }.commit().result
        }
        return mapOf("deleted" to paths.size)
    }
}
