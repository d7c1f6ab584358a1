// Stand-in for Compose foundation's TextFieldKeyInput under the name app.textfield uses; the engine's EditText
// handles its own keys, so process consumes none.
package app.textfield;

public final class TextFieldController {
    public final TextFieldState state;
    public final boolean editable;

    public TextFieldController(TextFieldState state, x1.ContextMenuState selectionManager, m4.TextFieldValue value,
            boolean editable, boolean singleLine, x1.EditingBuffer preparedSelectionState, m4.OffsetMapping offsetMapping,
            UndoStack undoManager, NullableIntHolder keyCombiner, nc.ValueCallback onValueChange, int imeAction) {
        this.state = state;
        this.editable = editable;
    }

    public boolean process(android.view.KeyEvent event) {
        return false;
    }
}
