@file:JvmName("TaskLayouts")

package app.ui.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Sizes in dp, applied through .dp where used.
 */
private val itemSpacing = 12f
private val compactMaxWidth = 600f
private val expandedMaxWidth = 1120f
private val defaultHeight = 128f
private val sidePadding = 80f

/**
 * Three columns on wide screens, one otherwise.
 */
@Composable
fun gridColumns(): Int =
    if (isWideScreen()) 3 else 1

/**
 * Compact page width, centered horizontally. On wide screens the content is
 * first inset from the start by [sidePadding].
 */
@Composable
fun Modifier.compactWidthModifier(): Modifier =
    (if (isWideScreen()) padding(start = sidePadding.dp) else this).centeredWidth(compactMaxWidth)

/** Wider variant for the grid pages. */
@Composable
fun Modifier.expandedWidthModifier(): Modifier =
    (if (isWideScreen()) padding(start = (sidePadding - 4).dp, end = 0.dp) else this).centeredWidth(expandedMaxWidth)

/**
 * The outer fill takes the full width, then wrapContentWidth centers content capped at width. For
 * example, 900dp available with a 600 cap gives a 600dp block with 150dp on each side.
 */
fun Modifier.centeredWidth(width: Float): Modifier = fillMaxWidth()
    .wrapContentWidth()
    .widthIn(max = width.dp)
    .fillMaxWidth()

/** Start inset used on wide screens. */
@Composable
fun sidePaddingModifier(): Modifier =
    if (isWideScreen()) Modifier.padding(start = 40.dp)
    else Modifier

/**
 * Adds [items] to a lazy list. At 1 column each item is its own entry; at more
 * columns the items are packed [columns] per row and each row is one entry.
 */
fun LazyListScope.renderLazyGrid(items: List<Any?>, columns: Int, key: (Any?) -> Any, content: @Composable (Any?) -> Any?) {
    // Columns of zero or less also take this path, since chunked rejects a size below 1.
    if (columns <= 1) {
        // Keys must be unique across items, as lazy lists do not allow duplicate keys.
        items(items.size, key = { i -> key(items[i]) }) { i ->
            content(items[i])
        }
        return
    }
    val rows = items.chunked(columns)
    // A row's key is its first item's key. Chunks are never empty, so first() cannot fail.
    items(rows.size, key = { rowIndex -> key(rows[rowIndex].first()) }) { rowIndex ->
        val row = rows[rowIndex]
        Row(horizontalArrangement = Arrangement.spacedBy(itemSpacing.dp)) {
            row.forEach { item ->
                content(item)
            }
        }
    }
}

/**
 * Lays [items] out in a column. At more than 1 column they are packed
 * [columns] per row, each at least [minItemHeight] tall.
 */
@Composable
fun renderItemGrid(items: List<Any?>, columns: Int, minItemHeight: Float = defaultHeight, content: @Composable (Any?, Modifier) -> Any?) {
    if (columns <= 1) {
        // Single-column spacing is 8dp, tighter than the 12dp used between grid rows.
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items.forEach { item ->
                content(item, Modifier.fillMaxWidth())
            }
        }
        return
    }
    Column(verticalArrangement = Arrangement.spacedBy(itemSpacing.dp)) {
        items.chunked(columns).forEach { row ->
            renderRow(row, columns, minItemHeight, content)
        }
    }
}

@Composable
private fun renderRow(row: List<Any?>, columns: Int, minItemHeight: Float, content: @Composable (Any?, Modifier) -> Any?) {
    // Min intrinsic height lets each item's fillMaxHeight stretch to the tallest item in the row.
    Row(
        modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(itemSpacing.dp)
    ) {
        // Equal weights split the width evenly. With 3 columns, each item and each filler slot
        // gets a third.
        row.forEach { item -> content(item, Modifier.weight(1f).fillMaxHeight().heightIn(min = minItemHeight.dp)) }

        // Empty weighted slots keep a partial row aligned with the full ones
        repeat(columns - row.size) {
            Spacer(Modifier.weight(1f))
        }
    }
}

/** renderInfoItem in its compiled form (PassportContent): the tint as a packed colour; the composer is ambient. */
fun renderInfoItem(icon: j3.f_2, tint: Long, value: String, label: String, modifier: w2.q_2?, composer: androidx.compose.runtime.Composer?,
                   changed: Int, default: Int) = renderInfoItem(icon, Color(tint), value, label, modifier as? Modifier ?: Modifier)

@Composable
fun renderInfoItem(icon: ImageVector, tint: Color, value: String, label: String, modifier: Modifier = Modifier) {
    Card(modifier = modifier) {
        Column {
            // Decorative icon; the value and label texts carry the meaning.
            Icon(icon, contentDescription = null, tint = tint)
            Text(text = value)
            Text(text = label)
        }
    }
}

@Composable
fun renderIconText(icon: ImageVector, text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
        Spacer(Modifier.width(8.dp))
        // Kept to one line and ellipsized so the row height stays fixed.
        Text(text = text, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/** sidePaddingModifier in its compiled form (the composer is ambient in the engine). */
fun sidePaddingModifier(composer: Any?): w2.q_2 = sidePaddingModifier()

/** renderIconText in its compiled form. */
fun renderIconText(icon: ImageVector, text: String, composer: Any?, changed: Int) = renderIconText(icon, text)

/** renderItemGrid in its compiled form (SliderLambda): the content called with the item, its modifier, the composer
 *  and flags; bit 4 of [default] left out the height. */
@Suppress("UNCHECKED_CAST")
fun renderItemGrid(items: List<Any?>, columns: Int, minItemHeight: Float, content: Any?, composer: Any?, changed: Int, default: Int) =
    renderItemGrid(items, columns, if (default and 4 != 0) defaultHeight else minItemHeight) { item, modifier ->
        (content as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(item, modifier, androidx.compose.runtime.currentComposer, 0)
    }

/** gridColumns and expandedWidthModifier in the compiled forms TaskListContent5 names them by. */
fun rememberIndex(composer: Any?): Int = gridColumns()

fun contentModifier(composer: Any?, modifier: Any?): Modifier = (modifier as Modifier).expandedWidthModifier()
