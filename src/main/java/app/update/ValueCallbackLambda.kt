package app.update

import android.content.Context

/**
 * The version panel's refresh (app.core.HomeContentLambda 23, kind 1): the shown status is cleared, so the panel reads
 * "Проверяю…" again until a check sets it. No file says more of what the check does.
 */
class ValueCallbackLambda(@JvmField val kind: Int, @JvmField val context: Context, @JvmField val status: g2.a1_2) : () -> Unit {
    override fun invoke() { status.value = null }
}
