// Stand-in for androidx.compose.foundation.layout (Compose layouts): Column, Row, Box, Spacer, FlowRow and the size
// and padding modifiers (recorded; the renderer lays out with LinearLayouts).
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import standin.Mods
import standin.Widgets

interface Arrangement {
    interface Horizontal : Arrangement, d1.f_2
    interface Vertical : Arrangement, d1.h_2
    interface HorizontalOrVertical : Horizontal, Vertical, d1.g_2
    companion object {
        val Start: Horizontal = standin.Arrange("Start"); val End: Horizontal = standin.Arrange("End")
        val Top: Vertical = standin.Arrange("Top"); val Bottom: Vertical = standin.Arrange("Bottom")
        val Center: HorizontalOrVertical = standin.Arrange("Center")
        val SpaceBetween: HorizontalOrVertical = standin.Arrange("SpaceBetween")
        val SpaceAround: HorizontalOrVertical = standin.Arrange("SpaceAround")
        val SpaceEvenly: HorizontalOrVertical = standin.Arrange("SpaceEvenly")
        /**
         * The space is dropped here, unlike Compose, which puts that gap between children.
         */
        fun spacedBy(space: Dp): HorizontalOrVertical = standin.Arrange("spacedBy")
        fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal = standin.Arrange("spacedBy")
        fun spacedBy(space: Dp, alignment: Alignment.Vertical): Vertical = standin.Arrange("spacedBy")
    }
}

interface ColumnScope : layout.CardScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = Mods.add(this, "weight", weight)
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = Mods.add(this, "align", alignment)
}
interface RowScope : d1.RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = Mods.add(this, "weight", weight)
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = Mods.add(this, "align", alignment)
    /**
     * Returns the modifier unchanged, unlike Compose, which aligns the row's children by their
     * first text baseline.
     */
    fun Modifier.alignByBaseline(): Modifier = this
}
interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = Mods.add(this, "align", alignment)
    fun Modifier.matchParentSize(): Modifier = Mods.add(this, "matchParentSize")
}
interface BoxWithConstraintsScope : BoxScope {
    val maxWidth: Dp
    val maxHeight: Dp
}
interface FlowRowScope : RowScope
interface FlowColumnScope : ColumnScope
object ColumnScopeInstance : ColumnScope
object RowScopeInstance : d1.y1(), RowScope
object BoxScopeInstance : BoxScope
object FlowRowScopeInstance : d1.p0_2

annotation class ExperimentalLayoutApi

/**
 * The arrangement and alignment arguments are ignored here, unlike Compose, which positions the
 * children by them.
 */
inline fun Column(modifier: Modifier = Modifier, verticalArrangement: Arrangement.Vertical = Arrangement.Top,
                  horizontalAlignment: Alignment.Horizontal = Alignment.Start, content: ColumnScope.() -> Unit) {
    val c = standin.Ambient.current
    c.open("column", modifier)
    try { ColumnScopeInstance.content() } finally { c.coreClose() }
}

inline fun Row(modifier: Modifier = Modifier, horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
               verticalAlignment: Alignment.Vertical = Alignment.Top, content: RowScope.() -> Unit) {
    val c = standin.Ambient.current
    c.open("row", modifier)
    try { RowScopeInstance.content() } finally { c.coreClose() }
}

inline fun Box(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart,
               propagateMinConstraints: Boolean = false, content: BoxScope.() -> Unit) {
    val c = standin.Ambient.current
    c.open("box", modifier)
    try { BoxScopeInstance.content() } finally { c.coreClose() }
}

fun Box(modifier: Modifier) = Widgets.leaf("box", modifier)

fun BoxWithConstraints(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart,
                       propagateMinConstraints: Boolean = false, content: BoxWithConstraintsScope.() -> Unit) {
    // The sizes are fixed at 400 by 800 dp, unlike Compose, which reports the constraints the box
    // actually receives.
    val scope = object : BoxWithConstraintsScope { override val maxWidth = Dp(400f); override val maxHeight = Dp(800f) }
    Widgets.layout("box", modifier, scope, content)
}

/**
 * maxItemsInEachRow, both arrangements and the item alignment are ignored; the content goes
 * through the same row layout as Row.
 */
fun FlowRow(modifier: Modifier = Modifier, horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
            verticalArrangement: Arrangement.Vertical = Arrangement.Top, maxItemsInEachRow: Int = Int.MAX_VALUE,
            itemVerticalAlignment: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.Top,
            content: FlowRowScope.() -> Unit) = Widgets.layout("row", modifier, FlowRowScopeInstance, content)

fun Spacer(modifier: Modifier) = Widgets.leaf("spacer", modifier)

open class PaddingValues(val start: Dp = Dp(0f), val top: Dp = Dp(0f), val end: Dp = Dp(0f), val bottom: Dp = Dp(0f)) : d1.g0_2,
    layout.ContentPadding, d1.ContentPadding, d1.p1_2 {
    constructor(all: Dp) : this(all, all, all, all)
    constructor(horizontal: Dp, vertical: Dp) : this(horizontal, vertical, horizontal, vertical)
    fun calculateTopPadding() = top
    fun calculateBottomPadding() = bottom
    fun calculateStartPadding(layoutDirection: androidx.compose.ui.unit.LayoutDirection) = start
    fun calculateEndPadding(layoutDirection: androidx.compose.ui.unit.LayoutDirection) = end
}
fun PaddingValues(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f), marker: Unit = Unit) = PaddingValues(horizontal, vertical, horizontal, vertical)

fun Modifier.padding(all: Dp): Modifier = Mods.add(this, "padding", all)
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = Mods.add(this, "padding", horizontal, vertical)
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    Mods.add(this, "padding", start, top, end, bottom)
fun Modifier.padding(paddingValues: PaddingValues): Modifier = Mods.add(this, "padding", paddingValues)
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = Mods.add(this, "fillMaxWidth", fraction)
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = Mods.add(this, "fillMaxHeight", fraction)
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = Mods.add(this, "fillMaxSize", fraction)
fun Modifier.width(width: Dp): Modifier = Mods.add(this, "width", width)
fun Modifier.height(height: Dp): Modifier = Mods.add(this, "height", height)
fun Modifier.size(size: Dp): Modifier = Mods.add(this, "size", size)
fun Modifier.size(width: Dp, height: Dp): Modifier = Mods.add(this, "size", width, height)
fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = Mods.add(this, "widthIn", min, max)
fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = Mods.add(this, "heightIn", min, max)
/**
 * maxWidth and maxHeight are not recorded, so only the minimums reach the modifier, unlike
 * Compose, which applies all four bounds.
 */
fun Modifier.sizeIn(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified, maxWidth: Dp = Dp.Unspecified, maxHeight: Dp = Dp.Unspecified): Modifier =
    Mods.add(this, "sizeIn", minWidth, minHeight)
fun Modifier.defaultMinSize(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified): Modifier = Mods.add(this, "defaultMinSize", minWidth, minHeight)
fun Modifier.wrapContentWidth(align: Alignment.Horizontal = Alignment.CenterHorizontally): Modifier = Mods.add(this, "wrapContentWidth")
fun Modifier.wrapContentHeight(align: Alignment.Vertical = Alignment.CenterVertically): Modifier = Mods.add(this, "wrapContentHeight")
fun Modifier.wrapContentSize(align: Alignment = Alignment.Center): Modifier = Mods.add(this, "wrapContentSize")
fun Modifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)): Modifier = Mods.add(this, "offset", x, y)
fun Modifier.aspectRatio(ratio: Float): Modifier = Mods.add(this, "aspectRatio", ratio)
fun Modifier.imePadding(): Modifier = Mods.add(this, "imePadding")
fun Modifier.navigationBarsPadding(): Modifier = Mods.add(this, "navigationBarsPadding")
fun Modifier.statusBarsPadding(): Modifier = Mods.add(this, "statusBarsPadding")
fun Modifier.systemBarsPadding(): Modifier = Mods.add(this, "systemBarsPadding")
fun Modifier.windowInsetsPadding(insets: WindowInsets): Modifier = Mods.add(this, "windowInsetsPadding")
fun Modifier.height(intrinsicSize: IntrinsicSize): Modifier = Mods.add(this, "height", intrinsicSize)
fun Modifier.width(intrinsicSize: IntrinsicSize): Modifier = Mods.add(this, "width", intrinsicSize)

enum class IntrinsicSize { Min, Max }

class WindowInsets(val name: String) : d1.l2_2 {
    /** The bottom inset in px (VoiceMessageSection): the engine draws no system bars or keyboard. */
    fun getBottom(density: androidx.compose.ui.unit.Density): Int = 0
    companion object
}
val WindowInsets.Companion.systemBars: WindowInsets get() = WindowInsets("systemBars")
val WindowInsets.Companion.statusBars: WindowInsets get() = WindowInsets("statusBars")
val WindowInsets.Companion.navigationBars: WindowInsets get() = WindowInsets("navigationBars")
val WindowInsets.Companion.ime: WindowInsets get() = WindowInsets("ime")
/**
 * The given sizes are dropped and only the name fixed is kept, unlike Compose, which uses them as
 * the insets.
 */
fun WindowInsets(left: Dp = Dp(0f), top: Dp = Dp(0f), right: Dp = Dp(0f), bottom: Dp = Dp(0f)) = WindowInsets("fixed")
/**
 * Always zero padding, unlike Compose, which turns the insets' current sizes into padding.
 */
fun WindowInsets.asPaddingValues() = PaddingValues(Dp(0f))
fun WindowInsets(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) = WindowInsets("fixed")
/** The larger of two insets per side (VoiceMessageSection). */
fun WindowInsets.union(insets: WindowInsets): WindowInsets = WindowInsets("$name+${insets.name}")
