package upload

import android.webkit.MimeTypeMap

/** An image the person picked: its uri and type; the upload names its file by [extension]. */
class PickedImage(val uri: String, val mimeType: String?) {
    /** From the type, else from the name, else "jpg". */
    fun extension(): String = mimeType?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
        ?: uri.substringAfterLast('/').substringAfterLast('.', "").lowercase().ifEmpty { "jpg" }
}
