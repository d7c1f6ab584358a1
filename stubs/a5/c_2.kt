// Stand-in for androidx.core's ContextCompat.checkSelfPermission under its R8 name (a5.c_2.a), as app.core.ContextAction calls it.
package a5

import android.content.Context
import androidx.core.content.ContextCompat

object c_2 {
    @JvmStatic fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
