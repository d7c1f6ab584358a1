package report

import app.report.Block
import app.report.Bold
import app.report.Gap
import app.report.H2
import app.report.Muted
import app.report.Rule
import app.report.Text
import app.report.Title

/** Collects a report's blocks in order; PdfReportWriter draws them. */
internal class PdfReportBuilder {
    val blocks = ArrayList<Block>()

    fun title(text: String) { blocks += Title(text) }

    fun heading(text: String) { blocks += H2(text) }

    /** "label: value"; a missing or blank value leaves the line out (chosen: the callers pass optional fields). */
    fun line(label: String, value: String?) {
        if (!value.isNullOrBlank()) blocks += Text("$label: $value", 0f)
    }

    fun text(text: String, indent: Float = 0f) { blocks += Text(text, indent) }

    fun bold(text: String, indent: Float = 0f) { blocks += Bold(text, indent) }

    fun small(text: String, indent: Float = 0f) { blocks += Muted(text, indent) }

    fun gap(height: Float) { blocks += Gap(height) }

    fun rule() { blocks += Rule }
}
