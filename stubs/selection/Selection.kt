// Stand-in for Compose foundation text-selection internals used by the merged dispatch classes.
package selection

import layout.Coordinates

interface Selectable {
    fun coordinates(): Coordinates?
}

/** Offers an offset; a rejected one is dropped. */
fun interface OffsetSource {
    fun accepts(offset: Long): Boolean
}

object OffsetChecks {
    fun accepts(source: OffsetSource, offset: Long): Boolean = source.accepts(offset)
}

/** The selection's text and layout, and the state of its context menu. */
open class SelectionController {
    var menuState: Any? = null
    var textAndLayoutProvider: () -> Pair<Any?, Any?>? = { null }

    fun textAndLayout(): Pair<Any?, Any?>? = textAndLayoutProvider()

    /** The field's value, how its offsets map, where changes go, and the last suggested selection applied. */
    var value: SelectionValue = SelectionValue(androidx.compose.ui.text.AnnotatedString(""), androidx.compose.ui.text.TextRange.Zero)
    var mapping: input.PositionMapping? = null
    var onValueChange: (SelectionValue) -> Unit = { value = it }
    var lastSuggestion: androidx.compose.ui.text.TextRange? = null

    companion object {
        fun createValue(content: androidx.compose.ui.text.AnnotatedString, selection: androidx.compose.ui.text.TextRange) = SelectionValue(content, selection)
    }
}

object ContextMenuItems {
    fun addItems(
        builder: contextmenu.MenuBuilder,
        context: android.content.Context,
        enabled: Boolean,
        text: Any?,
        layout: Any?,
        menuState: Any?,
        handler: handlers.DispatchingHandler,
    ) {
        builder.items.add(handler)
    }
}

/** The state of a text-selection container (SelectionContainer), whose content DispatchingFunction2 kind 7 composes. */
interface ContainerState
