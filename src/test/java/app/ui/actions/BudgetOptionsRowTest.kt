/*
 * Renders BudgetOptionsRow in a Compose view inside a bare Robolectric activity. It clicks the
 * 1000 ₽ chip and checks that the callback received the amount and that the row marks that chip as
 * selected.
 */
package app.ui.actions

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BudgetOptionsRowTest {
    /**
     * Flattens the view tree depth first, root before children.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Tapping an amount chip hands that amount on, and the row then marks it as the selected one. */
    @Test fun tappedChipSelectsItsAmount() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Records every amount the row hands to its callback.
        val picked = ArrayList<Int>()
        val view = ui.ComposeView(activity)
        view.setContent {
            // The selection lives in remembered state, so the callback's write recomposes the row
            // with the new amount.
            val amount = remember { mutableStateOf(0) }
            BudgetOptionsRow(amount.value) { picked.add(it); amount.value = it }
        }
        activity.setContentView(view)
        // Idling the main looper lets composition and layout finish before anything is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Five chips in order, with amount 0 shown as "Нет".
        assertEquals(listOf("Нет", "10 ₽", "50 ₽", "100 ₽", "1000 ₽"), view.tree.texts())

        // The click goes to the text's parent, the chip view the test expects to take the click,
        // not to the text itself.
        val chip = views(view).filterIsInstance<TextView>().first { it.text == "1000 ₽" }.parent as View
        chip.performClick()
        // Lets the click and the recomposition it causes run before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(1000), picked)
        // The row is the tree's single child. Its children flagged selected are collected, and
        // their texts should name only the tapped chip.
        val selected = view.tree.children.single().children.filter { it["selected"] == true }.flatMap { it.texts() }
        assertEquals(listOf("1000 ₽"), selected)
    }
}
