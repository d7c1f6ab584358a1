package app.report

/** Вложение, ожидающее отправки. */
data class PendingAttachment(
    val localUri: String?,
    val remoteUrl: String?,
    val displayName: String,
    val isImage: Boolean,
) {
    /** Расширение из имени файла или "bin", если точки в имени нет. */
    val extension: String get() = displayName.substringAfterLast('.', "bin")
    /** The file's type as the uploads take it (AttachmentUploadJob): its extension. */
    val mimeType: String get() = extension
    /** The file to upload (ActionLambda6 1, 2): its local uri. */
    val uri: String? get() = localUri
}
