package app.fixy.home.data

import aa.g0_2
import app.fixy.home.data.fs.callFunction
import app.fixy.home.data.fs.docsFlow
import app.fixy.home.data.fs.whereEq
import ha.l_2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Связь по ID через серверные cloud function; клиент лишь вызывает их и читает входящие.
class ConnectRepository(private val db: l_2) {

    // Публичный профиль найденного ID либо ошибка.
    suspend fun lookup(id: String): PublicIdInfo = try {
        // A result that is not a map yields the default profile instead of an error.
        val r = callFunction("lookupPublicId", mapOf("id" to id)) as? Map<*, *>
        PublicIdInfo(
            name = r?.get("name") as? String ?: "Без имени",
            role = r?.get("role") as? String ?: "",
            photoUrl = r?.get("photoUrl") as? String,
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // The server's message is kept for display; the fallback applies only when it has none.
        throw Exception(e.message ?: "Не получилось найти", e)
    }

    // Отправить заявку. Ошибку сервера пробрасываем с его сообщением.
    suspend fun send(id: String) = try {
        // Unit makes send return nothing, whatever the call returns.
        callFunction("sendConnectRequest", mapOf("id" to id)); Unit
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        throw Exception(e.message ?: "Не отправилось", e)
    }

    // Входящие (кто мне пишет) — реактивно. Истёкшие/не-pending отфильтровываем на клиенте.
    fun observeIncoming(uid: String): Flow<List<ConnectRequest>> =
        whereEq(db.b("connectRequests"), "toUid", uid).docsFlow().map { docs ->
            val now = g0_2.w()
            docs.mapNotNull { d ->
                val m = d.data ?: return@mapNotNull null
                if (m["status"] != "pending") return@mapNotNull null
                // A missing expiresAt counts as 0, so such a request is dropped as expired.
                if (((m["expiresAt"] as? Number)?.toLong() ?: 0L) < now) return@mapNotNull null
                val from = m["fromUid"] as? String ?: return@mapNotNull null
                // A missing workerUid makes fromOwner true; a missing createdAt sorts last.
                ConnectRequest(
                    id = d.id,
                    fromUid = from,
                    fromName = m["fromName"] as? String ?: "",
                    fromOwner = m["workerUid"] != from, // отправитель не мастер — значит, владелец
                    createdAt = (m["createdAt"] as? Number)?.toLong() ?: 0L,
                )
            }.sortedByDescending { it.createdAt }
        }

    // Ответить на заявку: принять или отклонить.
    // block=true — заодно заблокировать отправителя.
    suspend fun respond(requestId: String, accept: Boolean, block: Boolean = false) = try {
        callFunction("respondConnectRequest", mapOf("requestId" to requestId, "accept" to accept, "block" to block))
        Unit
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        throw Exception(e.message ?: "Не получилось", e)
    }
}
