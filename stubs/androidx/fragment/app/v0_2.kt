// Stand-in (R8 name) for androidx.activity's merged result contracts, chosen by kind. Only kind 5 is made
// (ui.state.savers.DateRange 29, the calendar permissions): RequestMultiplePermissions.
package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class v0_2(@JvmField val kind: Int) : ActivityResultContract<Any?, Any?>() {
    private val permissions = ActivityResultContracts.RequestMultiplePermissions()

    @Suppress("UNCHECKED_CAST")
    override fun createIntent(context: Context, input: Any?): Intent = permissions.createIntent(context, input as Array<String>)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = permissions.parseResult(resultCode, intent)
}
