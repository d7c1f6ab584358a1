// Stand-in for Firebase Storage (com.google.firebase.storage), which is not served: objects kept in memory by path,
// read from file:// or content:// Uris. A download URL names the object (stub-storage://<bucket>/<path>) and is
// never fetched; getReferenceFromUrl turns it back into the reference.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Uploaded objects stay in this process's memory, unlike Firebase Storage, which keeps them on its
 * servers. putFile returns a Task that is already complete, not an UploadTask that can be paused
 * or watched for progress.
 */
class FirebaseStorage private constructor() {
    /** Stored objects by path. */
    val objects = ConcurrentHashMap<String, StoredObject>()

    class StoredObject(val bytes: ByteArray, val contentType: String?)

    val reference: StorageReference get() = StorageReference(this, "")

    fun getReferenceFromUrl(url: String): StorageReference {
        require(url.startsWith(URL_PREFIX)) { "Not a storage URL: $url" }
        return StorageReference(this, Uri.decode(url.removePrefix(URL_PREFIX)))
    }

    companion object {
        internal const val URL_PREFIX = "stub-storage://fixy-home/"
        private val instance = FirebaseStorage()
        @JvmStatic fun getInstance(): FirebaseStorage = instance
        @JvmStatic fun reset() = instance.objects.clear()
    }
}

class StorageReference internal constructor(private val storage: FirebaseStorage, val path: String) {
    val name: String get() = path.substringAfterLast('/')

    fun child(pathString: String) =
        StorageReference(storage, listOf(path, pathString.trim('/')).filter { it.isNotEmpty() }.joinToString("/"))

    fun putFile(uri: Uri): Task<UploadTask.TaskSnapshot> = putFile(uri, StorageMetadata.Builder().build())

    fun putFile(uri: Uri, metadata: StorageMetadata): Task<UploadTask.TaskSnapshot> = try {
        val bytes = when (uri.scheme) {
            "file" -> File(uri.path!!).readBytes()
            else -> currentApplication().contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        }
        storage.objects[path] = FirebaseStorage.StoredObject(bytes, metadata.contentType)
        Tasks.forResult(UploadTask.TaskSnapshot(this, bytes.size.toLong()))
    } catch (e: Exception) {
        Tasks.forException(StorageException("Upload failed: ${e.message}", e))
    }

    val downloadUrl: Task<Uri>
        get() = if (storage.objects.containsKey(path)) Tasks.forResult(Uri.parse(FirebaseStorage.URL_PREFIX + Uri.encode(path, "/")))
        else Tasks.forException(StorageException("Object does not exist at location.", null))

    fun delete(): Task<Void?> =
        if (storage.objects.remove(path) != null) Tasks.forResult(null)
        else Tasks.forException(StorageException("Object does not exist at location.", null))

    private fun currentApplication(): android.content.Context =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as android.content.Context
}

class StorageMetadata private constructor(val contentType: String?) {
    class Builder {
        private var contentType: String? = null
        fun setContentType(contentType: String?) = apply { this.contentType = contentType }
        fun build() = StorageMetadata(contentType)
    }
}

class UploadTask {
    class TaskSnapshot internal constructor(val storage: StorageReference, val bytesTransferred: Long)
}

class StorageException(message: String, cause: Throwable?) : Exception(message, cause)
