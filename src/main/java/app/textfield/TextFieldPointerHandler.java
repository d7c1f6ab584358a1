/*
 * A pointer input handler for a text field that runs its gesture handling as a suspending call.
 * Each invocation builds three objects: a HomeRouteState from the coroutine scope, text field
 * state and interaction source; a StateUpdater2 over the scroll state; and a PressScope wrapping
 * the pointer scope. It passes these with the pointer scope to CoroutineBuilders.withContext and
 * returns either the suspension marker or Unit.
 */
package app.textfield;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import ad.CoroutineBuilders;
import ad.CoroutineScope;
import app.ui.actions.StateUpdater2;
import cc.Continuation2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import runtime.MutableState;
import q3.PointerInputScope;
import kotlin.Unit;
import app.coroutines.PressScope;
import app.coroutines.TapGestures;

public final class TextFieldPointerHandler implements PointerInputEventHandler {
    public final CoroutineScope scope;
    public final MutableState textFieldState;
    public final b1.InteractionSource interactionSource;
    public final MutableState scrollState;

    public TextFieldPointerHandler(CoroutineScope scope, MutableState textFieldState, b1.InteractionSource interactionSource,
            MutableState scrollState) {
        this.scope = scope;
        this.textFieldState = textFieldState;
        this.interactionSource = interactionSource;
        this.scrollState = scrollState;
    }

    @Override
    public Object invoke(PointerInputScope pointerScope, Continuation2 cont) {
        b1.InteractionSource interactionSource = this.interactionSource;
        CoroutineScope scope = this.scope;
        MutableState textFieldState = this.textFieldState;
        MutableState scrollState = this.scrollState;

        // A new block and updater are created on every invocation, so no gesture state carries
        // over between calls through this object.
        HomeRouteState block = new HomeRouteState(scope, textFieldState, interactionSource, null);
        StateUpdater2 updater = new StateUpdater2(scrollState, 8);

        app.coroutines.PressHandler noPress = TapGestures.NO_PRESS;
        PressScope wrapper = new PressScope(pointerScope);

        Object result = CoroutineBuilders.withContext(new androidx.lifecycle.o0_2(pointerScope, block, updater, wrapper, null, 22), cont);

        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;

        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends, and any completed
        // result is replaced with Unit.
        if (result != marker) {
            result = unit;
        }

        if (result == marker) {
            return result;
        }

        return unit;
    }
}
