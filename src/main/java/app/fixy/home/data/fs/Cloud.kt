package app.fixy.home.data.fs

/** Region of the callable Cloud Functions. */
const val FUNCTIONS_REGION = "europe-west1"

/** MIME type for a file extension, or null if it is not known. */
fun mimeForExtension(ext: String): String? = when (ext.lowercase()) {
    "pdf" -> "application/pdf"
    "png" -> "image/png"
    "jpg", "jpeg" -> "image/jpeg"
    "gif" -> "image/gif"
    "bmp" -> "image/bmp"
    "webp" -> "image/webp"
    "heic" -> "image/heic"
    "heif" -> "image/heif"
    "mp3" -> "audio/mpeg"
    "m4a" -> "audio/mp4"
    "mp4", "m4v" -> "video/mp4"
    "mov" -> "video/quicktime"
    "3gp" -> "video/3gpp"
    "webm" -> "video/webm"
    "txt" -> "text/plain"
    "doc" -> "application/msword"
    "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
    "xls" -> "application/vnd.ms-excel"
    "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
    else -> null
}
