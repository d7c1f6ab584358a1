// Stand-in for Compose's TextFieldValue under a made-up name: text, selection, and its saver, whose save block is
// ui.state.savers.DateRange 20 (text and selection through their savers).
package app.textinput

class TextFieldSnapshot(@JvmField val text: Any?, @JvmField val selection: Any?) {
    class SaverBlocks(@JvmField val saveBlock: Any?)

    companion object {
        @JvmField val saver = SaverBlocks(ui.state.savers.DateRange(20))
    }
}
