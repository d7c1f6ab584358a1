/*
 * Records the text drawn on each PDF page and writes it out as a minimal PDF. startPage hands out
 * a Page over a fresh Canvas. finishPage reads that canvas's text history through its Robolectric
 * shadow and appends it as one page. writeTo numbers the objects in a fixed layout: 1 is the
 * catalog, 2 is the page tree, and page i is object 3+2i with its content stream at 4+2i. Every
 * page must be finished before writeTo, and pages are never cleared, so a second writeTo repeats
 * them all.
 */
package app.fixy.home.shell

import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import java.io.OutputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCanvas
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Stand-in for the phone's native PDF engine behind android.graphics.pdf.PdfDocument (the host's part,
 * registered for the tests and the shell in robolectric.properties): each page is a recording canvas, and
 * writeTo writes a plain PDF whose pages hold the texts drawn on them, one line each.
 */
@Implements(PdfDocument::class)
class PdfEngine {
    /**
     * One entry per finished page, holding the drawn texts in the order they were drawn.
     */
    private val pages = ArrayList<List<String>>()

    @Implementation
    fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page =
        ReflectionHelpers.callConstructor(PdfDocument.Page::class.java,
            ClassParameter.from(Canvas::class.java, Canvas()), ClassParameter.from(PdfDocument.PageInfo::class.java, info))

    @Implementation
    fun finishPage(page: PdfDocument.Page) {
        val drawn = Shadow.extract<ShadowCanvas>(page.canvas)
        // A page with no drawn text still adds an empty entry, so it becomes a blank page.
        pages += (0 until drawn.textHistoryCount).map { drawn.getDrawnTextEvent(it).text }
    }

    @Implementation
    fun writeTo(out: OutputStream) {
        val objects = ArrayList<ByteArray>()
        // Page i is object 3+2i, so two pages give "3 0 R 5 0 R".
        val kids = pages.indices.joinToString(" ") { "${3 + 2 * it} 0 R" }
        objects += "<< /Type /Catalog /Pages 2 0 R >>".toByteArray()
        objects += "<< /Type /Pages /Kids [$kids] /Count ${pages.size} >>".toByteArray()
        pages.forEachIndexed { i, lines ->
            objects += "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents ${4 + 2 * i} 0 R >>".toByteArray()
            // Line n starts at x 40 and y 800−14n, so the third line sits at 772. Backslashes are
            // escaped before parentheses so the backslashes added for parentheses are not doubled.
            val text = lines.withIndex().joinToString("\n") { (n, line) ->
                "BT 40 ${800 - 14 * n} Td (" + line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj ET"
            }.toByteArray()
            // Length is the stream's byte count after UTF-8 encoding, which can exceed its
            // character count for Cyrillic text.
            objects += "<< /Length ${text.size} >>\nstream\n".toByteArray() + text + "\nendstream".toByteArray()
        }
        var body = "%PDF-1.4\n".toByteArray()
        // Each offset is the body size captured before its object is appended, so it points at
        // that object's "n 0 obj" line. Object number i+1 follows list order.
        val offsets = objects.mapIndexed { i, o -> body.size.also { body += "${i + 1} 0 obj\n".toByteArray() + o + "\nendobj\n".toByteArray() } }
        // Entry 0 is the free-list head. Each following entry is a zero-padded 10-digit offset and
        // is 20 bytes long, the fixed width PDF cross-reference rows use.
        val xref = "xref\n0 ${objects.size + 1}\n0000000000 65535 f \n" + offsets.joinToString("") { "%010d 00000 n \n".format(it) }
        // The xref table begins right after the body, so startxref is body.size.
        out.write(body + xref.toByteArray() + "trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n${body.size}\n%%EOF\n".toByteArray())
    }

    @Implementation
    fun close() {}
}
