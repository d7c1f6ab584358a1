// Stand-in (R8 name) for androidx.sqlite's SupportSQLiteOpenHelper.Configuration as the app's merged factory reads it:
// d = database name, e = callback.
package app.text.builder

import android.content.Context

class d1_2(@JvmField val context: Context, @JvmField val d: Any?, @JvmField val e: Any?)
