// Stand-in for R8 class b0.d_2 (a bag R8 merged): the Material icons the code reads, as the engine's named placeholders, and
// datatransport's logging.
package b0

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object d_2 {
    /** The edit (pencil) icon beside "Изменить". */
    @JvmStatic fun q(): j3.f_2 = j3.f_2("Edit")
    /** The history icon beside "Хронология". */
    @JvmStatic fun p(): j3.f_2 = j3.f_2("History")
    /** The icon beside "Клиенты без Fixy" and "Приглашения". */
    @JvmStatic fun r(): j3.f_2 = j3.f_2("Contacts")
    /** The icon beside a resolved label (ProposalDialogAction 25). */
    @JvmStatic fun u(): j3.f_2 = j3.f_2("Label")
    /** The icon beside "Периодичность" (HomeScreenContent6's task card). */
    @JvmStatic fun v(): j3.f_2 = j3.f_2("Repeat")
    /** The Outlined.SystemUpdate icon, built once by HomeContentLambda2 13. */
    @JvmField var j: j3.f_2? = null
    /** The logout icon, built once by its first reader. */
    @JvmField var g: j3.f_2? = null

    /** datatransport's Logging.e: the message and the error under the runtime's tag. */
    @JvmStatic fun i(error: Throwable, tag: String, message: String) {
        android.util.Log.e("TRuntime.$tag", message, error)
    }

    /** datatransport's Logging.d: the formatted message when debug logging is on for the tag. */
    @JvmStatic fun f(tag: String, format: String, arg: Any?) {
        if (android.util.Log.isLoggable("TRuntime.$tag", android.util.Log.DEBUG)) android.util.Log.d("TRuntime.$tag", String.format(format, arg))
    }
}
