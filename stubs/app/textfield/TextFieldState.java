// Stand-in for Compose foundation's LegacyTextFieldState under the name app.textfield uses.
package app.textfield;

public class TextFieldState {
    public x3.KeyboardController connection;
    public app.adapter2.ValueHolder processor = new app.adapter2.ValueHolder();
    public app.adapter2.ValueHolder<m4.TextFieldValue> value = new app.adapter2.ValueHolder<>();
    public InviteRequest onValueChange;
    public final runtime.MutableState modeState;
    public final runtime.MutableState focusedState;
    public final runtime.MutableState layoutState;

    public TextFieldState(runtime.MutableState modeState, runtime.MutableState focusedState, runtime.MutableState layoutState) {
        this.modeState = modeState;
        this.focusedState = focusedState;
        this.layoutState = layoutState;
    }

    public boolean isFocused() {
        return Boolean.TRUE.equals(focusedState.getValue());
    }

    public HandleState mode() {
        return (HandleState) modeState.getValue();
    }

    public TextLayoutResult layoutResult() {
        return (TextLayoutResult) layoutState.getValue();
    }
}
