package app.fixy.home.data.fs

/**
 * Storage operations in continuation-passing form, where the Continuation is always the last
 * parameter.
 */
interface FileStore {
   suspend fun delete(path: String)

   suspend fun uploadAttachment(path: String, source: String, name: String): String?

   suspend fun uploadLocalFile(path: String, source: String, name: String): String?

   suspend fun uploadToPath(path: String, source: String, name: String): String?
}
