package geometry

import android.content.Context

/** Process-wide globals of the app. */
object AppGlobals {
    /** The application, set by FixyApp.onCreate before anything reads it. */
    @JvmField var context: Context? = null

    val appContext: Context get() = context!!
}
