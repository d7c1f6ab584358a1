// Stand-in for Compose text's OffsetMapping under a made-up name (app.adapter.AdapterWrapper implements it): an
// offset of the original text to the shown one, and back.
package app.adapter

interface IndexShifter {
    fun shiftIndex(upIndex: Int): Int

    fun unshiftIndex(index: Int): Int
}
