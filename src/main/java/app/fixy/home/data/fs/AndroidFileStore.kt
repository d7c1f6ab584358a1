/*
 * Uploads local files to Firebase Storage and returns their download URLs, or null if any step
 * throws. Each upload awaits the put before it asks for the URL. uploadAttachment builds a unique
 * path and hands off to uploadToPath, which takes a URI string. uploadLocalFile takes a filesystem
 * path and an explicit MIME type.
 */
package app.fixy.home.data.fs

import android.net.Uri
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import geometry.AppGlobals
import java.io.File
import java.util.UUID
import kotlinx.coroutines.tasks.await

/** Firebase Storage implementation of [FileStore] for Android. */
internal object AndroidFileStore : FileStore {
    /**
     * The instance is looked up again on each access.
     */
    private val storage get() = FirebaseStorage.getInstance()

    override suspend fun uploadAttachment(docId: String, localUri: String, ext: String): String? {
        // An empty docId returns null and uploads nothing.
        if (docId.isEmpty()) return null
        // A random UUID file name keeps repeated uploads from overwriting each other.
        return uploadToPath("attachments/$docId/${UUID.randomUUID()}.$ext", localUri, ext)
    }

    override suspend fun delete(url: String) {
        // Failures are ignored, so a missing file does not throw.
        try { storage.getReferenceFromUrl(url).delete().await() } catch (_: Exception) { }
    }

    override suspend fun uploadLocalFile(path: String, localPath: String, mime: String): String? = try {
        val ref = storage.reference.child(path)
        ref.putFile(Uri.fromFile(File(localPath)),
            StorageMetadata.Builder().setContentType(mime).build()).await()
        ref.downloadUrl.await().toString()
    } catch (_: Exception) { null }

    override suspend fun uploadToPath(fullPath: String, localUri: String, ext: String): String? = try {
        val uri = Uri.parse(localUri)
        val ref = storage.reference.child(fullPath)
        val resolved = runCatching { AppGlobals.appContext.contentResolver.getType(uri) }.getOrNull()
        // If the resolver gives no type or only "application/octet-stream", the extension decides,
        // e.g. "PDF" becomes "application/pdf". An unknown extension uploads with no metadata.
        val mime = if (resolved == null || resolved == "application/octet-stream") mimeForExtension(ext) else resolved
        val task = if (mime != null) ref.putFile(uri, StorageMetadata.Builder().setContentType(mime).build()) else ref.putFile(uri)
        task.await()
        ref.downloadUrl.await().toString()
    } catch (_: Exception) {
        null
    }
}
