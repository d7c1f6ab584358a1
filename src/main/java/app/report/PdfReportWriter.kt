/*
 * Lays text onto 595 by 842 point PDF pages, tracking a vertical cursor y and starting a new page
 * when the next line would cross the bottom margin. The constructor opens page 1. Each later page
 * first closes the previous one with its numbered footer. The page still open at the end must go
 * through finishPage before the document is written.
 */
package app.report

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

/** Создаёт PDF постранично, автоматически обрабатывает переходы между страницами. */
internal class PdfReportWriter(private val document: PdfDocument, private val footer: String) {
    var page: PdfDocument.Page? = null
    lateinit var canvas: Canvas
    private var pageNumber = 0
    var y = 0f

    val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 10.5f
        color = Color.rgb(30, 30, 30)
    }
    val boldPaint = TextPaint(textPaint).apply { typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD) }
    val headingPaint = TextPaint(boldPaint).apply { textSize = 13f; color = Color.rgb(40, 80, 140) }
    val titlePaint = TextPaint(boldPaint).apply { textSize = 18f }
    val footerPaint = TextPaint(textPaint).apply { color = Color.rgb(110, 110, 110); textSize = 9.5f }
    /**
     * This is the same object as footerPaint, so changing one changes the other.
     */
    val smallPaint = footerPaint
    val linePaint = Paint().apply { color = Color.rgb(210, 210, 210); strokeWidth = 0.8f }

    init {
        newPage()
    }

    fun newPage() {
        // The previous page closes before pageNumber grows, so its footer shows its own number.
        page?.let { finishPage(it) }
        pageNumber++
        val info = PdfDocument.PageInfo.Builder(595, 842, pageNumber).create()
        page = document.startPage(info)
        canvas = page!!.canvas
        // This is the top margin where drawing resumes on each page.
        y = 40f
    }

    fun finishPage(completedPage: PdfDocument.Page) {
        completedPage.canvas.drawText("$footer · стр. $pageNumber", 40f, 822f, footerPaint)
        document.finishPage(completedPage)
    }

    fun drawText(text: String, paint: TextPaint, indent: Float) {
        if (text.isEmpty()) return
        // The width is the page width less both 40-point margins and the indent, so indent 20
        // gives 495.
        val width = 595 - 40 - 40 - indent
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width.toInt())
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(1.5f, 1f)
            .build()
        for (i in 0 until layout.lineCount) {
            val lineHeight = (layout.getLineBottom(i) - layout.getLineTop(i)).toFloat()
            // A line whose bottom would pass 792 moves to a fresh page. This keeps 50 points clear
            // above the footer at 822.
            if (y + lineHeight > 842 - 50) newPage()
            val lineStart = layout.getLineStart(i)
            val lineEnd = layout.getLineEnd(i)
            val baseline = y + (layout.getLineBaseline(i) - layout.getLineTop(i))
            // StaticLayout line ranges can end with a newline, which is trimmed before drawing.
            canvas.drawText(text.substring(lineStart, lineEnd).trimEnd('\n'), 40f + indent, baseline, paint)
            y += lineHeight
        }
    }

}
