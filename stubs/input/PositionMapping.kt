// Stand-in for made-up input.PositionMapping (Compose's OffsetMapping, original to transformed offsets), as
// app.ui.actions.VisitTimeUpdate's selection member calls it.
package input

fun interface PositionMapping {
    fun map(offset: Int): Int
}
