/*
 * Saves a finished visit. First it uploads attachments that lack a remote URL. Then, when closing
 * an existing visit, it records the closing amount, and otherwise it passes the parsed amount to
 * onSave. saveVisit works on typed states. SaveVisitJob holds the same states untyped and casts
 * them back in the same order before calling saveVisit.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.Visit
import app.report.PendingAttachment
import services.RepositoryProvider

internal suspend fun saveVisit(
    visitId: String,
    onSave: (Double?, String?, List<String>, Int?) -> Unit,
    attachments: MutableState<List<PendingAttachment>>,
    progress: MutableState<Pair<Int, Int>>,
    saving: MutableState<Boolean>,
    currentVisit: MutableState<Visit?>,
    closing: MutableState<Boolean>,
    amountText: MutableState<String>,
    precision: MutableState<Int>,
    rounding: MutableState<String?>,
    comment: MutableState<String>,
    actualDuration: MutableState<String>,
    skipAmount: MutableState<Boolean>,
) {
    // Attachments without a remote URL are uploaded first; progress counts every attachment.
    val uploadedUrls = mutableListOf<String>()
    // Attachments with neither URL are skipped, but they still count toward progress. With three
    // attachments where the second has neither, progress reads 1/3, 2/3, 3/3 and two URLs are
    // collected.
    attachments.value.forEachIndexed { index, attachment ->
        val remote = attachment.remoteUrl
        val uri = attachment.localUri
        val url = when {
            remote != null -> remote
            uri != null -> {
                // "scan.pdf" gives "pdf", and a name with no dot gives "bin".
                val extension = attachment.displayName.substringAfterLast('.', "bin")
                RepositoryProvider.files.uploadAttachment(visitId, uri, extension)
            }
            else -> null
        }
        if (url != null) uploadedUrls += url
        progress.value = index + 1 to attachments.value.size
    }
    // Cleared once uploads finish, before the visit update and onSave run.
    saving.value = false

    val visit = currentVisit.value
    // On the closing path, onSave receives null as the amount, because the amount goes to
    // setClosing. Text that doesn't parse is sent there as 0.0.
    if (closing.value && visit != null) {
        // A failed closing update does not stop the save.
        runCatching {
            RepositoryProvider.visits.setClosing(
                visit,
                amountText.value.toDoubleOrNull() ?: 0.0,
                precision.value,
            )
        }
        val workerUid = visit.workerUid
        val value = rounding.value
        // The rounding choice is stored for the visit's worker only when one was picked.
        if (value != null) {
            RepositoryProvider.visits.rememberRounding(value, workerUid, precision.value)
        }
        val finalComment = comment.value.takeUnless { it.isBlank() }
        // A blank comment becomes null. Duration text that isn't a positive integer, such as "0"
        // or "abc", is also passed as null.
        onSave(null, finalComment, uploadedUrls, actualDuration.value.toIntOrNull()?.takeIf { it > 0 })
        return
    }

    val amount = if (skipAmount.value) null else amountText.value.toDoubleOrNull()
    val finalComment = comment.value.takeUnless { it.isBlank() }
    onSave(
        amount,
        finalComment,
        uploadedUrls,
        actualDuration.value.toIntOrNull()?.takeIf { it > 0 },
    )
}

/** [saveVisit] as the done dialog's [StartLoadingAction] launches it, with the states in the same order. */
class SaveVisitJob(
    private val visitId: String, private val onSave: nc.g_2, private val attachments: g2.a1_2, private val progress: g2.a1_2,
    private val saving: g2.a1_2, private val currentVisit: g2.a1_2, private val closing: g2.a1_2, private val amountText: g2.a1_2,
    private val precision: g2.a1_2, private val rounding: g2.a1_2, private val comment: g2.a1_2, private val actualDuration: g2.a1_2,
    private val skipAmount: g2.a1_2, continuation: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Each cast checks only for MutableState, not its value type. onSave is wrapped in a lambda so
     * saveVisit gets a typed four-argument callback.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = saveVisit(visitId, { amount, note, urls, minutes -> onSave.invoke(amount, note, urls, minutes) },
        attachments as MutableState<List<PendingAttachment>>, progress as MutableState<Pair<Int, Int>>, saving as MutableState<Boolean>,
        currentVisit as MutableState<Visit?>, closing as MutableState<Boolean>, amountText as MutableState<String>, precision as MutableState<Int>,
        rounding as MutableState<String?>, comment as MutableState<String>, actualDuration as MutableState<String>, skipAmount as MutableState<Boolean>)
}
