/*
 * A three-argument callback that builds a key-event modifier for a text field during composition.
 * It keeps an EditingBuffer and a NullableIntHolder in remembered slots, so later calls reuse the
 * same instances. On every call it builds a TextFieldController from those two and the captured
 * field values. A function reference to the controller's process method is remembered and rebuilt
 * only when the composer reports the controller as changed or no reference is stored yet. That
 * reference is handed to o3.KeyEventModifiers.onKeyEvent, and the resulting Modifier is returned.
 */
package app.textfield;

import ad.FunctionReferenceAdapter;
import runtime.Composer;
import runtime.ComposerCompanion;
import w2.Insets;
import w2.Modifier;
import x1.ContextMenuState;
import x1.EditingBuffer;
import nc.ActionCallback3;
import nc.ValueCallback;

public final class KeyInputModifierFactory implements ActionCallback3 {
    public final TextFieldState textFieldState;
    public final ContextMenuState focusRequester;
    public final m4.TextFieldValue textStyle;
    public final boolean isEnabled;
    public final boolean isReadOnly;
    public final m4.OffsetMapping offsetMapping;
    public final UndoStack interactionSource;
    public final ValueCallback onValueChange;
    public final int maxLines;

    public KeyInputModifierFactory(TextFieldState textFieldState, ContextMenuState focusRequester, m4.TextFieldValue textStyle,
            boolean isEnabled, boolean isReadOnly, m4.OffsetMapping offsetMapping, UndoStack interactionSource,
            ValueCallback onValueChange, int maxLines) {
        this.textFieldState = textFieldState;
        this.focusRequester = focusRequester;
        this.textStyle = textStyle;
        this.isEnabled = isEnabled;
        this.isReadOnly = isReadOnly;
        this.offsetMapping = offsetMapping;
        this.interactionSource = interactionSource;
        this.onValueChange = onValueChange;
        this.maxLines = maxLines;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object intValue) {
        Modifier mod = (Modifier) modifier;
        runtime.Composer comp = (Composer) composer;
        ((Integer) intValue).getClass();

        // This opens a replaceable group that endGroup closes before the return. The remembered
        // slots below are read in a fixed order, so adding or reordering reads would shift which
        // stored value each one receives.
        comp.startReplaceableGroup(851809892);
        Object editingBuffer = comp.rememberedValue();
        // Empty marks a slot that has never been written, and only in that case is a new buffer
        // created and stored.
        if (editingBuffer == ComposerCompanion.Empty) {
            editingBuffer = new EditingBuffer();
            comp.updateRememberedValue(editingBuffer);
        }
        EditingBuffer buffer = (EditingBuffer) editingBuffer;

        Object nullableHolder = comp.rememberedValue();
        if (nullableHolder == ComposerCompanion.Empty) {
            nullableHolder = new NullableIntHolder();
            comp.updateRememberedValue(nullableHolder);
        }
        NullableIntHolder holder = (NullableIntHolder) nullableHolder;

        // A new controller is built on every call. comp.changed compares it with the controller
        // from the previous call to decide whether the stored reference is stale.
        TextFieldController controller = new TextFieldController(
                this.textFieldState,
                this.focusRequester,
                this.textStyle,
                this.isEnabled,
                this.isReadOnly,
                buffer,
                this.offsetMapping,
                this.interactionSource,
                holder,
                this.onValueChange,
                this.maxLines);

        boolean changed = comp.changed(controller);
        Object processFn = comp.rememberedValue();
        if (changed || processFn == ComposerCompanion.Empty) {
            // This wraps controller.process as a callable reference so onKeyEvent can invoke it.
            // The reference is stored in the slot so unchanged calls reuse it.
            FunctionReferenceAdapter adapter = new FunctionReferenceAdapter(1,
                    controller,
                    TextFieldController.class,
                    "process",
                    "process-ZmokQxo(Landroid/view/KeyEvent;)Z",
                    0,
                    2);
            comp.updateRememberedValue(adapter);
            processFn = adapter;
        }

        // processFn is cast to the callback type that onKeyEvent takes, and the handler is
        // attached to Insets.INSTANCE.
        Modifier result = o3.KeyEventModifiers.onKeyEvent(Insets.INSTANCE, (ValueCallback) (uc.CallableReference) processFn);
        comp.endGroup(false);
        return result;
    }
}
