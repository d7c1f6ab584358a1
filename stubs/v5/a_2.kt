// Stand-in for R8 class v5.a_2 (DataStore's SharedPreferences helper): a(context, name) deletes the prefs file.
package v5

import android.content.Context

object a_2 {
    @JvmStatic fun a(context: Context, name: String): Boolean = context.deleteSharedPreferences(name)
}
