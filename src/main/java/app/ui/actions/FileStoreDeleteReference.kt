package app.ui.actions

import app.fixy.home.data.fs.FileStore

/** Ссылка на [FileStore.delete] в виде вызываемого объекта. */
class FileStoreDeleteReference(
    private val receiver: FileStore
) {
    /**
     * Passes the path to delete unchanged.
     */
    suspend fun invoke(path: String): Unit = receiver.delete(path)

}
