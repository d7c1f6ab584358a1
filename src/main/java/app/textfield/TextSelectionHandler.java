/*
 * A tap handler for a text field. It first requests focus, or, if the field is already focused and
 * not single-line, shows the keyboard. It then either moves the cursor to the tapped position or
 * clears an active selection. To place the cursor, the tap is mapped through the text layout and
 * offsetMapping back to an offset in the original text, and the selection is collapsed there. The
 * new value is reported through onValueChange.
 */
package app.textfield;

import nc.ValueCallback;
import x1.ContextMenuState;
import yb.Unit;

public final class TextSelectionHandler implements ValueCallback {
    public final TextFieldState textFieldState;
    public final b3.FocusRequester scrollState;
    public final boolean isSingleLine;
    public final boolean isFocused;
    public final ContextMenuState selectionController;
    public final m4.OffsetMapping offsetMapping;

    public TextSelectionHandler(TextFieldState textFieldState, b3.FocusRequester scrollState, boolean isSingleLine,
            boolean isFocused, ContextMenuState selectionController, m4.OffsetMapping offsetMapping) {
        this.textFieldState = textFieldState;
        this.scrollState = scrollState;
        this.isSingleLine = isSingleLine;
        this.isFocused = isFocused;
        this.selectionController = selectionController;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public Object invoke(Object input) {
        c3.Offset pointerEvent = (c3.Offset) input;
        TextFieldState state = this.textFieldState;

        // An unfocused field requests focus through the FocusRequester stored in scrollState. A
        // focused multi-line field shows the keyboard only if a connection exists.
        if (!state.isFocused()) {
            b3.FocusRequester.requestFocus(this.scrollState);
        } else if (!this.isSingleLine) {
            x3.KeyboardController connection = state.connection;
            if (connection != null) {
                ((x3.KeyboardControllerImpl) connection).show();
            }
        }

        // Focus is read again after the request. The tap continues only if the state is focused
        // and the isFocused flag given at construction is true.
        if (!state.isFocused() || !this.isFocused) {
            return Unit.INSTANCE;
        }

        if (state.mode() != HandleState.Selection) {
            TextLayoutResult layoutResult = state.layoutResult();
            if (layoutResult != null) {
                // For example, a tap at transformed offset 7 that maps back to original offset 5
                // gives the range 5..5, which is a cursor with no selection.
                int tappedOffset = layoutResult.getOffsetForPosition(pointerEvent.packedValue, true);
                int originalOffset = this.offsetMapping.transformedToOriginal(tappedOffset);

                app.adapter2.ValueHolder textFieldValueHolder = state.processor;
                m4.TextFieldValue currentValue = (m4.TextFieldValue) textFieldValueHolder.value;

                long selectionRange = ui.state.savers.TextRanges.pack(originalOffset, originalOffset);
                m4.TextFieldValue updatedValue = m4.TextFieldValue.copy(currentValue, null, selectionRange, 5);

                InviteRequest valueChangeCallback = state.onValueChange;
                valueChangeCallback.invoke(updatedValue);

                // Cursor mode is set only if the text read after the update is non-empty.
                boolean hasText = state.value.value.text.length() > 0;
                if (hasText) {
                    state.modeState.setValue(HandleState.Cursor);
                }
            }
        } else {
            // In Selection mode, a tap clears the selection instead of moving the cursor.
            this.selectionController.deselect(pointerEvent);
        }

        return Unit.INSTANCE;
    }
}
