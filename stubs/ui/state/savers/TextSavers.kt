// Stand-ins for Compose text's savers and the styles they save (paragraph, span, link styles, links, verbatim text),
// as ui.state.savers.DateRange calls them. The UI engine keeps no saved text state, so each saver hands its value on
// as it is; save(value, saver, scope) is Compose's: a null value saves as false.
package ui.state.savers

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * Saving and restoring both return the value itself, so the saved form is still the style, range
 * or text object, unlike Compose's text savers, which turn each into lists and primitives a
 * saved-state bundle can hold.
 */
private val asIs: Saver<Any?, Any> = Saver({ it }, { it })

object TextSavers {
    @JvmStatic fun save(value: Any?, saver: Saver<Any?, Any>, scope: SaverScope): Any =
        value?.let { with(saver) { scope.save(it) } } ?: false

    @JvmField val lineAlignmentSaver = asIs
    @JvmField val lineTrimSaver = asIs
    @JvmField val lineModeSaver = asIs
    @JvmField val textAlignSaver = asIs
    @JvmField val textDirectionSaver = asIs
    @JvmField val unitSaver = asIs
    @JvmField val textIndentSaver = asIs
    @JvmField val lineSpacingSaver = asIs
    @JvmField val hyphensSaver = asIs
    @JvmField val colorSaver = asIs
    @JvmField val fontWeightSaver = asIs
    @JvmField val fontStyleSaver = asIs
    @JvmField val fontSynthesisSaver = asIs
    @JvmField val baselineShiftSaver = asIs
    @JvmField val geometricTransformSaver = asIs
    @JvmField val localeListSaver = asIs
    @JvmField val decorationSaver = asIs
    @JvmField val shadowSaver = asIs
    @JvmField val spanStyleSaver = asIs
    @JvmField val annotatedTextSaver = asIs
    @JvmField val textRangeSaver = asIs
}

object StyleSavers {
    @JvmField val platformStyleSaver = asIs
    @JvmField val lineBreakSaver = asIs
    @JvmField val textMotionSaver = asIs
    @JvmField val linkKindSaver = asIs
    @JvmField val linearitySaver = asIs
}

class VerbatimText(@JvmField val text: String)

class LinkUrl(@JvmField val url: String)

class LinkKind(@JvmField val value: Int)

class LinkSpec(@JvmField val target: Any?, @JvmField val kind: LinkKind?)

class ParagraphStyleSpec(
    @JvmField val textAlign: Any?, @JvmField val textDirection: Any?, @JvmField val lineHeight: Any?,
    @JvmField val textIndent: Any?, @JvmField val platformStyle: Any?, @JvmField val lineSpacing: Any?,
    @JvmField val lineBreak: Any?, @JvmField val hyphens: Any?, @JvmField val textMotion: Any?,
)

class SpanStyleSpec(
    @JvmField val foreground: Foreground, @JvmField val fontSize: Any?, @JvmField val fontWeight: Any?,
    @JvmField val fontStyle: Any?, @JvmField val fontSynthesis: Any?, @JvmField val fontFeatureSettings: String?,
    @JvmField val letterSpacing: Any?, @JvmField val baselineShift: Any?, @JvmField val geometricTransform: Any?,
    @JvmField val localeList: Any?, @JvmField val background: Any?, @JvmField val decoration: Any?, @JvmField val shadow: Any?,
) {
    class Foreground(@JvmField val color: Any?)
}

class LinkStyles(@JvmField val style: Any?, @JvmField val focusedStyle: Any?, @JvmField val hoveredStyle: Any?, @JvmField val pressedStyle: Any?)
