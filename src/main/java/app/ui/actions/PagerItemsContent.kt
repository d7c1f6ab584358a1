/*
 * Renders one pager page as a row of equal-width task sections. The page index picks a pre-chunked
 * list from pages, and each item becomes a TaskSection weighted 1. One-dp vertical dividers sit
 * between neighbours, and trailing spacers pad a short page so its cells match the width of those
 * on a full page.
 */
package app.ui.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

internal class PagerItemsContent(
    private val pages: ArrayList<List<MoneyPage>>,
    private val itemsPerPage: Int,
    private val title: String,
    private val placeholder: ImageVector,
    private val timeMillis: Long,
    private val label: String,
) : (PagerScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        pagerScope: PagerScope,
        page: Int,
        composer: Composer,
        changed: Int,
    ) {
        // page must be a valid index into pages; each chunk should hold at most itemsPerPage
        // items, since a negative repeat count adds no spacers.
        val items = pages[page]
        // IntrinsicSize.Min makes the row as tall as its tallest section, so the fillMaxHeight
        // dividers stretch to that height.
        Row(
            modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min)
        ) {
            items.forEachIndexed { index, item ->
                if (index > 0) {
                    // вертикальный разделитель между ячейками
                    Box(
                        modifier = Modifier.width(1.dp).fillMaxHeight().background(MaterialTheme.colorScheme.outlineVariant)
                    )
                }
                // Every section receives the same title, placeholder and label; timeMillis is
                // passed through Color(Long) as a packed color value.
                HomeComposables.TaskSection(
                    item,
                    title,
                    placeholder,
                    androidx.compose.ui.graphics.Color(timeMillis),
                    label,
                    Modifier.weight(1f),
                )
            }
            // неполная страница добивается пустыми ячейками той же ширины
            repeat(itemsPerPage - items.size) {
                // Example: with itemsPerPage 3 and a last page of 2 items, one spacer keeps each
                // cell at a third of the row; spacers get no divider before them.
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}
