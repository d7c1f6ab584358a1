/*
 * Turns one task and its related records into a PDF report in two passes. build() first fills a
 * PdfReportBuilder with title, heading, text, small, gap and rule blocks, section by section. It
 * then replays those blocks through a PdfPageWriter, which lays them out on PdfDocument pages.
 * Sections with no data are left out, and the chat section appears only when includeMessages is
 * set. The finished file goes to an exports folder under the app cache directory, and its absolute
 * path is the only result.
 */
package app.ui.actions

import android.graphics.pdf.PdfDocument
import androidx.compose.runtime.MutableState
import app.fixy.home.data.ChatMessage
import app.fixy.home.data.Home
import app.fixy.home.data.PurchaseItem
import app.fixy.home.data.Subtask
import app.fixy.home.data.Task
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.Tip
import app.fixy.home.data.Visit
import audio.AudioDraft
import money.formatRub
import app.report.Bold
import app.report.Gap
import app.report.H2 as Heading
import app.report.PdfReportWriter as PdfPageWriter
import app.report.Rule
import app.report.Muted as Small
import app.report.Text
import app.report.Title
import app.report.formatDate
import app.report.nowFileStamp
import report.PdfReportBuilder
import time.Clock
import java.io.File
import java.io.FileOutputStream
import java.util.regex.Pattern

/**
 * The MutableState arguments are read when build() runs, not at construction, so one instance can
 * report whatever those states hold at the moment of the call.
 */
class TaskReportPdf(
    private val task: Task,
    private val messages: List<ChatMessage>,
    private val includeMessages: Boolean,
    private val visits: List<Visit>,
    private val allVisits: List<Visit>,
    private val home: MutableState<Home?>,
    private val category: MutableState<String>,
    private val steps: MutableState<List<Subtask>>,
    private val purchases: MutableState<List<PurchaseItem>>,
    private val history: MutableState<List<TaskHistory>>,
    private val tips: MutableState<List<Tip>>
) {
    // Builds the task report, writes it to the cache "exports" folder and returns the file path.
    fun build(): String {
        // Each state is read once up front, so every section works from the same values for the
        // whole build.
        val h = home.value
        val c = category.value
        val st = steps.value
        val pu = purchases.value
        val hi = history.value
        val tp = tips.value
        // Visits come from both lists and are filtered to this task; distinctBy keeps the first
        // occurrence, so for a shared id the entry from allVisits wins over the one from visits.
        val vis = (allVisits + visits)
            .filter { it.taskId == task.id }
            .distinctBy { it.id }
        val doc = PdfReportBuilder()
        doc.title(task.title)
        // A blank address is turned into null and dropped, so no trailing comma appears; with no
        // home the line is empty.
        val homeLine = listOfNotNull(h?.name, h?.address?.ifBlank { null }).joinToString(", ")
        doc.line("Дом", homeLine)
        doc.line("Категория", c)
        doc.line("Исполнитель", task.assigneeName)
        doc.line("Создано", formatDate(task.createdAt))
        if (task.nextDueAt > 0) doc.line("Дата визита", formatDate(task.nextDueAt))
        if (task.hasWindow) doc.line("Окно приезда", "${formatDate(task.windowFrom!!)} — ${formatDate(task.windowTo!!)}")
        if (task.deadlineAt != null) doc.line("Крайний срок", formatDate(task.deadlineAt))
        if ((task.intervalDays ?: 0) > 0) doc.line("Повтор", "каждые ${task.intervalDays} дн.")
        doc.line("Статус", if (task.isCompleted) "выполнено ${task.completedAt?.let { formatDate(it) } ?: ""}" else "в работе")
        if (!task.notes.isNullOrBlank()) {
            doc.gap(4f)
            doc.text(task.notes)
        }
        if (!task.progressNote.isNullOrBlank()) {
            doc.gap(4f)
            doc.bold("На чём остановились:")
            doc.text(task.progressNote)
        }
        if (st.isNotEmpty()) {
            val done = st.count { it.isDone }
            doc.heading("Шаги работы ($done из ${st.size})")
            st.forEach { step ->
                val mark = if (step.isDone) "✓ " else "○ "
                val who = listOfNotNull(step.doneByName, step.doneAt?.let(::formatDate))
                val suffix = if (step.isDone && who.isNotEmpty()) " (" + who.joinToString(", ") + ")" else ""
                doc.text(mark + step.name + suffix)
                val att = step.attachmentList().size
                if (att > 0) doc.small("файлов: " + att, indent = 14f)
            }
        }
        // Struck items are excluded both from the list and from the spent total below.
        val offers = pu.filter { !it.isStruck }
        if (offers.isNotEmpty()) {
            doc.heading("Покупки")
            offers.forEach { p ->
                val mark = if (p.isBought) "✓ " else "○ "
                // A quantity of exactly 1 or null adds nothing; a whole number drops its decimals,
                // so 2.0 gives " × 2" while 2.5 gives " × 2.5".
                val q = p.qty?.toDouble()?.takeIf { it != 1.0 }?.let {
                    val l = it.toLong(); " × " + (if (it == l.toDouble()) l.toString() else it.toString())
                } ?: ""
                doc.text(mark + p.name + q)
                val info = buildList<String> {
                    p.approxPrice?.let { add("план " + formatRub(p.currency, it.toDouble()) + "/шт.") }
                    if (p.isBought) {
                        add("куплено" + (p.boughtAt?.let { " " + formatDate(it) } ?: "") + (p.boughtByName?.let { ", $it" } ?: ""))
                        p.boughtPrice?.let { add("факт " + formatRub(p.currency, it.toDouble())) }
                        if (p.receiptList().isNotEmpty()) add("чеков: ${p.receiptList().size}")
                    }
                    p.buyAddress?.takeIf { it.isNotBlank() }?.let { add("где: $it") }
                }
                if (info.isNotEmpty()) doc.small(info.joinToString(" · "), indent = 14f)
            }
            // Only bought items count, and a missing boughtPrice counts as 0.
            val spentPu = offers.filter { it.isBought }.sumOf { it.boughtPrice ?: 0.0 }
            if (spentPu > 0) doc.bold("Потрачено на покупки: " + formatRub(task.currency, spentPu))
        }
        if (hi.isNotEmpty()) {
            doc.heading("Выполнения и оплата")
            var sum = 0.0
            var paid = 0.0
            // Entries are printed oldest first by doneAt while the work and paid totals
            // accumulate; a null cost adds 0.
            hi.sortedBy { it.doneAt }.forEach { x ->
                sum += x.cost ?: 0.0
                paid += x.paidAmount
                doc.bold(
                    formatDate(x.doneAt) +
                            (x.workerName?.let { " · $it" } ?: "") +
                            (x.cost?.takeIf { it > 0 }?.let { " · " + formatRub(x.currency, it) } ?: "")
                )
                if (!x.comment.isNullOrBlank()) doc.text(x.comment, indent = 14f)
                // Branch order matters: with no positive cost no payment line is printed at all,
                // even if something was paid. Otherwise the entry is fully paid, partly paid (with
                // the debt taken from debt()), or unpaid.
                val money = when {
                    (x.cost ?: 0.0) <= 0.0 -> null
                    x.isFullyPaid() -> "оплачено" + if (x.paymentConfirmed) ", получение подтверждено" else ""
                    x.paidAmount > 0 -> "оплачено ${formatRub(x.currency, x.paidAmount)}, долг ${formatRub(x.currency, x.debt())}"
                    else -> "не оплачено"
                }
                if (money != null) doc.small(money, indent = 14f)
                if (x.attachmentList().isNotEmpty()) doc.small("файлов: ${x.attachmentList().size}", indent = 14f)
                doc.gap(2f)
            }
            doc.rule()
            // The debt part appears only when the gap exceeds 0.01, so floating-point residue does
            // not show as debt. For example, a sum of 5000 with 3000 paid adds a debt of 2000.
            doc.bold("Итого за работу: ${formatRub(task.currency, sum)} · оплачено ${formatRub(task.currency, paid)}" + if (sum - paid > 0.01) " · долг ${formatRub(task.currency, sum - paid)}" else "")
        }
        if (vis.isNotEmpty()) {
            doc.heading("Время работы")
            vis.sortedBy { it.startedAt }.forEach { v ->
                val range = formatDate(v.startedAt) + " · " + v.startedAt.formatDateTime().substringAfter(' ') +
                        (v.endedAt?.let { " – " + it.formatDateTime().substringAfter(' ') } ?: " – идёт")
                doc.bold(range)
                // Pause time is converted from milliseconds to minutes, and the break line is
                // printed only when that gives a positive value.
                val pm = v.pausedMs / 60000
                if (pm > 0) doc.small("перерыв ${pm.formatDuration()} — не оплачивается", indent = 14f)
                // The work line is priced here from minutes and hourRate, separately from
                // liveTotal(). For example, 90 minutes at 1200 per hour gives 1.5 × 1200 = 1800.
                val bill = v.minutes / 60.0
                doc.text("Выезд: ${formatRub("RUB", v.calloutFee)}", indent = 14f)
                doc.text(
                    "Работа: ${v.minutes.formatDuration()} (учёт по 15 минут) × ${formatRub("RUB", v.hourRate)}/ч = ${formatRub("RUB", bill * v.hourRate)}",
                    indent = 14f
                )
                if (v.discountPct > 0) doc.text("Скидка: ${v.discountPct.toLong()}%", indent = 14f)
                if (v.materials > 0) doc.text("Материалы: ${formatRub("RUB", v.materials)}", indent = 14f)
                if (v.roundTo > 0) doc.small("итог округлён до ${v.roundTo} ₽", indent = 14f)
                // The amount paid is shown as a plain "paid" mark only when it covers liveTotal()
                // and is positive; a smaller positive payment shows its amount.
                doc.bold(
                    "Сумма: ${formatRub("RUB", v.liveTotal())}" +
                            if (v.paidAmount >= v.liveTotal() && v.paidAmount > 0) " · оплачено"
                            else if (v.paidAmount > 0) " · оплачено ${formatRub("RUB", v.paidAmount)}"
                            else "",
                    indent = 14f
                )
                doc.gap(2f)
            }
            doc.rule()
            val allTotal = vis.sumOf { it.liveTotal() }
            val allPaid = vis.sumOf { it.paidAmount }
            // The remaining amount is listed only when something has been paid and more than 0.01
            // is still owed.
            doc.bold("Итого к оплате: ${formatRub("RUB", allTotal)}" + (if (allPaid > 0) " · оплачено ${formatRub("RUB", allPaid)}" else "") + (if (allTotal - allPaid > 0.01 && allPaid > 0) " · осталось ${formatRub("RUB", allTotal - allPaid)}" else ""))
        }
        if (tp.isNotEmpty()) {
            doc.heading("Чаевые")
            tp.sortedBy { it.createdAt }.forEach { t ->
                doc.text(formatDate(t.createdAt) + " · ${t.workerName} · " + formatRub(t.currency, t.amount) + (t.comment?.let { " — $it" } ?: ""))
            }
        }
        if (includeMessages && messages.isNotEmpty()) {
            doc.heading("Переписка по заказу")
            messages.forEach { m ->
                doc.small(m.createdAt.formatDateTime() + " · " + m.senderName)
                // Voice messages are replaced by a placeholder with their duration, taking 0 when
                // it is missing; a null text becomes an empty line.
                val body = if (m.audioUrl != null) "[голосовое сообщение ${AudioDraft.fmt(m.audioDurationMs ?: 0)}]" else m.text.orEmpty()
                doc.text(body, indent = 10f)
                doc.gap(2f)
            }
        }
        val footer = "Fixy · ${task.title} · сформировано " + Clock.now().formatDateTime()
        // Runs of characters that are neither letters nor digits become "_", edge underscores are
        // trimmed, and the name is cut to 40 characters, falling back to "zakaz" if blank. The
        // first ten characters of nowFileStamp() are appended with hyphens removed. A second
        // export with the same title and stamp overwrites the earlier file.
        val name = Pattern.compile("[^\\p{L}\\p{N}]+").matcher(task.title).replaceAll("_").trim('_').take(40).ifBlank { "zakaz" } +
            "_" + nowFileStamp().substring(0, 10).replace("-", "") + ".pdf"
        val document = PdfDocument()
        val writer = PdfPageWriter(document, footer)
        // Blocks are drawn in the order the builder collected them; each branch moves writer.y
        // down, and drawText is left to handle overflow onto new pages.
        for (block in doc.blocks) {
            when (block) {
                is Title -> {
                    writer.drawText(block.text, writer.titlePaint, 0f)
                    writer.y += 4
                }
                is Heading -> {
                    writer.y += 10
                    // keep a heading from ending up alone at the bottom of a page
                    if (writer.y + 30f > 792f) writer.newPage()
                    writer.drawText(block.text, writer.headingPaint, 0f)
                    writer.y += 2
                }
                is Text -> writer.drawText(block.text, writer.textPaint, block.indent)
                is Bold -> writer.drawText(block.text, writer.boldPaint, block.indent)
                is Small -> writer.drawText(block.text, writer.smallPaint, block.indent)
                is Gap -> writer.y += block.height
                Rule -> {
                    // A new page is started when fewer than 8 points remain before 792, so the 3 +
                    // 5 point rule never straddles a page; the line runs from x 40 to 555 at the
                    // current y.
                    if (writer.y + 8f > 792f) writer.newPage()
                    writer.y += 3
                    writer.canvas.drawLine(40f, writer.y, 555f, writer.y, writer.linePaint)
                    writer.y += 5
                }
            }
        }
        // The last open page must be finished before writeTo; clearing page afterwards stops it
        // from being finished twice.
        writer.page?.let { writer.finishPage(it) }
        writer.page = null
        // mkdirs() does nothing when the folder already exists.
        val dir = File(AudioDraft.appContext.cacheDir, "exports")
        dir.mkdirs()
        val file = File(dir, name)
        // The document is closed even if writing throws, while use closes the output stream.
        try {
            FileOutputStream(file).use { document.writeTo(it) }
        } finally {
            document.close()
        }
        return file.absolutePath
    }
}
