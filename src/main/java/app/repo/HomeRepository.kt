package app.repo

import android.net.Uri
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.UserProfile

/** The amount dialog's store (HomeComposables.showHomeDialog): the worker's own expense and its attached file. */
object HomeRepository {
    /** Uploads the picked file for [homeId]; its URL, or null when the upload failed. */
    suspend fun uploadAttachment(homeId: String, uri: Uri): String? =
        RepositoryProvider.fileStore.uploadAttachment(homeId, uri.toString(), "jpg")

    /**
     * Records [amount] as the worker's own expense with the owner [ownerUid] (for the task [taskId] titled [taskTitle],
     * in [homeId]); null on success, else the message to show.
     */
    suspend fun saveAmount(profile: UserProfile, homeId: String?, taskId: String?, taskTitle: String?, ownerUid: String?,
                           amount: Double?, note: String, receiptUrl: String?): String? {
        if (ownerUid == null) return "Нет заказчика"
        if (amount == null) return "Укажите сумму"
        return try {
            RepositoryProvider.money.addExpense(ownerUid, profile.uid, profile.displayName, amount, note, receiptUrl.orEmpty(),
                homeId.orEmpty(), taskId.orEmpty(), taskTitle.orEmpty())
            null
        } catch (e: Exception) {
            e.message ?: "Не получилось"
        }
    }
}
