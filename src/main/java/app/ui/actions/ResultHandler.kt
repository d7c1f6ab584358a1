package app.ui.actions

import androidx.compose.runtime.MutableState
import app.report.DocumentInfo
import app.report.PendingAttachment

/**
 * What the closing card does with a recognised receipt photo (RecognizeScreen's result, kind 4 as ReceiptCardLambda
 * makes it): the uploaded photo joins the attachments, and the total found, if any, fills the amount.
 */
class ResultHandler(val kind: Int, val attachments: MutableState<Any?>, val amount: MutableState<Any?>) : functions.Function2<Any?> {
    override fun invoke(url: Any?, info: Any?): Any? {
        url as String
        attachments.value = attachments.value as List<*> + PendingAttachment(null, url, url.substringAfterLast('/'), true)
        (info as DocumentInfo).amount?.let { amount.value = HomeComposables.formatDecimal(it) }
        return Unit
    }
}
