package app.ui.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Badge
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.Dimens

/**
 * With the defaults, textInset is 16 + 29 + 14 = 59.dp, which matches ItemRow's start padding,
 * icon tile and spacer. Rows without an icon or with another icon size will not line up with the
 * dividers.
 */
internal object MoneyComponents {
    /** Horizontal padding of section headers and rows. */
    val PADDING: Dp = 16.dp

    /** Default size of a row's icon tile. */
    val iconSize: Dp = 29.dp

    /** Where a row's text starts after the icon tile and its spacer; dividers begin here. */
    val textInset: Dp = PADDING + iconSize + 14.dp

    /**
     * Lays out the rows and draws dividers between them, starting [dividerInset] from the left.
     */
    @Composable
    fun Panel(dividerInset: Dp, modifier: Modifier, content: @Composable () -> Unit) {
        val lineColor = MaterialTheme.colorScheme.outlineVariant
        // The measure policy and the divider drawer get the same RowDividers, so both see one set
        // of offsets. The offsets start empty.
        val dividers = remember { RowDividers().apply { offsets = FloatArray(0) } }
        // The drawer is rebuilt when the inset or the theme's outline colour changes.
        val drawDividers = remember(dividerInset, dividers, lineColor) {
            DividerDrawer(dividerInset, dividers, lineColor)
        }
        val measurePolicy = remember(dividers) { DividedColumnMeasurePolicy(dividers, 0) }
        Layout(content = content, modifier = modifier.drawBehind(drawDividers), measurePolicy = measurePolicy)
    }

    /** The same name as a dialog, as the profile screen's panels call it: [AppAlertDialog]. */
    @Composable
    fun Panel(
        onDismissRequest: () -> Unit,
        confirmButton: (@Composable () -> Unit)?,
        dismissButton: (@Composable () -> Unit)? = null,
        title: (@Composable () -> Unit)? = null,
        text: (@Composable () -> Unit)? = null,
    ) = AppAlertDialog(onDismissRequest, confirmButton, Modifier, dismissButton, null, title, text)

    /**
     * Optional header above a rounded card that holds the rows.
     */
    @Composable
    fun Section(
        modifier: Modifier = Modifier,
        title: String? = null,
        dividerInset: Dp = textInset,
        content: @Composable () -> Unit,
    ) {
        Column(modifier = modifier.fillMaxWidth()) {
            // When title is null there is no header, only the card.
            title?.let { Title(it) }
            Panel(
                dividerInset,
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(Dimens.cardCorner))
                    .background(MaterialTheme.colorScheme.surfaceContainerLow),
                content,
            )
        }
    }

    @Composable
    fun Title(text: String, modifier: Modifier = Modifier) {
        Text(
            text = text.uppercase(),
            modifier = modifier.padding(start = PADDING, top = 6.dp, end = PADDING, bottom = 6.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall,
        )
    }

    /** Panel in the form ThemedContentLambda calls it: the inset in dp, the change flags and the composer (ambient
     *  in the engine) before the compiled content and the modifier. */
    @JvmStatic
    @Composable
    fun Panel(dividerInset: Float, changed: Int, composer: Any?, content: Function2<Any?, Any?, Any?>, modifier: w2.q_2?) =
        Panel(dividerInset.dp, modifier as? Modifier ?: Modifier) { content.invoke(androidx.compose.runtime.currentComposer, 0) }

    /** Section in its compiled form, under the name TaskFormLambda calls (IconLabel): the inset in dp; bits 1, 2 and 4
     *  of [default] left out the modifier, the title and the inset. */
    @JvmStatic
    @Composable
    fun IconLabel(modifier: w2.q_2?, title: String?, dividerInset: Float, content: Function2<Any?, Any?, Any?>, composer: Any?, changed: Int, default: Int) =
        Section(if (default and 1 != 0) Modifier else modifier as? Modifier ?: Modifier, if (default and 2 != 0) null else title,
            if (default and 4 != 0) textInset else dividerInset.dp) { content.invoke(androidx.compose.runtime.currentComposer, 0) }

    /** ItemRow in its compiled form, under the name ContractorDetailsLambda calls (Card): colours as Long; bits 2, 16, 32,
     *  128 and 256 of [default] left out the modifier, subtitle, trailing text, title colour and chevron. */
    @JvmStatic
    @Composable
    fun Card(title: String, modifier: w2.q_2?, icon: ImageVector?, iconBackground: Long, subtitle: String?, trailing: String?, badgeCount: Int?,
             titleColor: Long, showChevron: Boolean, onClick: Function0<Any?>?, composer: Any?, changed: Int, changed1: Int, default: Int) =
        ItemRow(title, if (default and 2 != 0) Modifier else modifier as? Modifier ?: Modifier, icon, Color(iconBackground),
            if (default and 16 != 0) null else subtitle, if (default and 32 != 0) null else trailing, badgeCount,
            if (default and 128 != 0) MaterialTheme.colorScheme.onSurface else Color(titleColor), default and 256 != 0 || showChevron,
            onClick?.let { click -> { click.invoke(); Unit } })

    /** The same for a menu item's row (ItemListLambda 0): its title may be null, its tint stays a Color. */
    @JvmStatic
    @Composable
    fun Card(title: String?, modifier: w2.q_2?, icon: ImageVector?, iconBackground: Color, subtitle: String?, trailing: String?, badgeCount: Int?,
             titleColor: Long, showChevron: Boolean, onClick: Function0<Any?>?, composer: Any?, changed: Int, changed1: Int, default: Int) =
        Card(title.orEmpty(), modifier, icon, iconBackground.value, subtitle, trailing, badgeCount, titleColor, showChevron, onClick, composer, changed, changed1, default)

    /** Icon in its compiled form (InfoCardLambda): the colour as a Long, the size in dp; bits 4 and 8 of [default]
     *  left out the modifier and the size. */
    @JvmStatic
    @Composable
    fun Icon(icon: ImageVector, background: Long, modifier: w2.q_2?, size: Float, composer: Any?, changed: Int, default: Int) =
        Icon(icon, Color(background), if (default and 4 != 0) Modifier else modifier as? Modifier ?: Modifier, if (default and 8 != 0) iconSize else size.dp)

    @Composable
    fun Icon(icon: ImageVector, background: Color, modifier: Modifier = Modifier, size: Dp = iconSize) {
        Box(
            modifier = modifier
                .size(size)
                .clip(RoundedCornerShape(size * 0.24f))
                .background(background),
            contentAlignment = Alignment.Center,
        ) {
            androidx.compose.material3.Icon(
                icon,
                contentDescription = null,
                modifier = Modifier.size(size * 0.66f),
                tint = Color.White,
            )
        }
    }

    /**
     * A list row: optional icon tile, title with optional subtitle, then badge, trailing text
     * and a chevron when the row is clickable.
     */
    @Composable
    fun ItemRow(
        title: String,
        modifier: Modifier = Modifier,
        icon: ImageVector?,
        iconBackground: Color,
        subtitle: String? = null,
        trailing: String? = null,
        badgeCount: Int?,
        titleColor: Color = MaterialTheme.colorScheme.onSurface,
        showChevron: Boolean = true,
        onClick: (() -> Unit)?,
    ) {
        // clickable comes before padding, so the padded area is part of the touch target too. The
        // end padding drops to 8.dp under the same condition that shows the chevron. Keep both
        // conditions in sync.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp)
                .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
                .padding(
                    start = PADDING,
                    top = 8.dp,
                    end = if (showChevron && onClick != null) 8.dp else PADDING,
                    bottom = 8.dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (icon != null) {
                Icon(icon, iconBackground)
                Spacer(Modifier.width(14.dp))
            }
            // The text column takes the leftover width, so badge, trailing text and chevron stay
            // at the end. The title has no line limit and can wrap.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    color = titleColor,
                    style = MaterialTheme.typography.bodyLarge,
                )
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            // Any non-null count is shown, including 0.
            if (badgeCount != null) {
                Spacer(Modifier.width(8.dp))
                Badge(containerColor = MaterialTheme.colorScheme.error) {
                    Text(badgeCount.toString())
                }
            }
            if (trailing != null) {
                Spacer(Modifier.width(8.dp))
                Text(
                    text = trailing,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            // A chevron needs a click handler; showChevron alone does not draw it.
            if (showChevron && onClick != null) {
                androidx.compose.material3.Icon(
                    Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                )
            }
        }
    }

    /** [Title] in the compiled form DispatchContent kind 2 calls. */
    @JvmStatic
    @Composable
    fun Title(text: String, modifier: w2.Modifier?, composer: Any?, changed: Int) = Title(text, modifier as? Modifier ?: Modifier)
}
