package app.fixy.home.data

import android.graphics.Bitmap

/** What the shared task report holds (SharePdfTask): the edited fields, the task's dates and its chat messages
 * (sender, text, images with their tags). */
data class TaskReportData(
    val title: String,
    val notes: String,
    val cost: String,
    val status: String,
    val targetDate: String,
    val createdAt: Long,
    val closedAt: Long?,
    val messages: List<Triple<String, String?, List<Pair<Bitmap, String>>>>,
    val totalImages: Int,
)
