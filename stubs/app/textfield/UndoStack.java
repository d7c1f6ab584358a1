// Stand-in for Compose foundation's text field undo manager under the name app.textfield uses.
package app.textfield;

public class UndoStack {
}
