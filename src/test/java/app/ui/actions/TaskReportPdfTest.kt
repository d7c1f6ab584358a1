/*
 * Builds a task report for one task with its chat, subtasks and home, then checks the PDF file
 * written to disk. The check covers where the file lands, how its name is derived from the task
 * title, and that each expected line is drawn as a text-showing operator in the raw file.
 */
package app.ui.actions

import androidx.compose.runtime.mutableStateOf
import app.fixy.home.data.ChatMessage
import app.fixy.home.data.Home
import app.fixy.home.data.PurchaseItem
import app.fixy.home.data.Subtask
import app.fixy.home.data.Task
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.Tip
import geometry.AppGlobals
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The task report (TaskReportPdf) is drawn through PdfDocument and written to cacheDir/exports as a PDF. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TaskReportPdfTest {
    @Test
    fun theTaskReportIsWrittenAsAPdfNamedAfterTheTask() {
        val app = RuntimeEnvironment.getApplication()
        // The report reads its context from AppGlobals, so this must be set before build().
        AppGlobals.context = app
        // The slash and spaces in the title test how the file name is cleaned.
        val task = Task(id = "T1", homeId = "H1", title = "Замена крана / кухня", notes = "Течёт смеситель")
        val messages = listOf(
            ChatMessage(senderId = "u1", senderName = "Иван", text = "Кран куплен"),
            ChatMessage(senderId = "u1", senderName = "Иван", audioUrl = "chats/c/v.m4a", audioDurationMs = 5000L),
        )
        // The inputs include one done and one open subtask, one text and one voice message, and
        // empty purchases, history and tips.
        val path = TaskReportPdf(
            task, messages, true, emptyList(), emptyList(), mutableStateOf<Home?>(Home(id = "H1", name = "Дача")),
            mutableStateOf("Сантехника"), mutableStateOf(listOf(Subtask(name = "Купить кран", isDone = true), Subtask(name = "Поставить"))),
            mutableStateOf(emptyList<PurchaseItem>()), mutableStateOf(emptyList<TaskHistory>()), mutableStateOf(emptyList<Tip>()),
        ).build()
        val file = File(path)
        // The file must sit directly in the cache directory's exports folder.
        assertEquals(File(app.cacheDir, "exports"), file.parentFile)
        // The title's spaces and slash collapse into single underscores, followed by eight digits
        // and the .pdf extension.
        assertTrue(file.name, file.name.matches(Regex("Замена_крана_кухня_\\d{8}\\.pdf")))
        // The whole file is read as text, so these checks need the page content stored as readable
        // text.
        val pdf = file.readText()
        assertTrue(pdf.startsWith("%PDF-"))
        // Each expected line is looked up as a PDF string operand "(…) Tj", with parentheses
        // escaped by a backslash as PDF requires. The voice message's 5000 ms shows as 0:05, and
        // the progress line counts one of the two subtasks as done.
        listOf("Замена крана / кухня", "Дом: Дача", "Категория: Сантехника", "Течёт смеситель", "Шаги работы (1 из 2)",
            "✓ Купить кран", "○ Поставить", "Переписка по заказу", "Кран куплен", "[голосовое сообщение 0:05]")
            .forEach { assertTrue(it, "(" + it.replace("(", "\\(").replace(")", "\\)") + ") Tj" in pdf) }
    }
}
