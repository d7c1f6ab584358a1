// Stand-in for Compose foundation's HandleState under the name app.textfield uses.
package app.textfield;

public enum HandleState {
    None,
    Selection,
    Cursor
}
