package app.ui.actions;

import ad.CoroutineBuilders;
import ad.CoroutineScope;
import core.Unit;
import functions.Function0;
import functions.Function1;
import runtime.MutableState;

/**
 * loadingStateDelegate holds the variant and launchLambda holds the coroutine scope the work is
 * launched in.
 */
public final class LaunchLambda implements Function0 {
    public final int loadingStateDelegate;
    public final CoroutineScope launchLambda;
    public final MutableState state;
    public final Function1 action;

    public LaunchLambda(CoroutineScope scope, MutableState state, Function1 operation, int variant) {
        this.loadingStateDelegate = variant;
        this.launchLambda = scope;
        this.state = state;
        this.action = operation;
    }

    /** The same with the real scope and callback types (HomeContentLambda2 1). */
    public LaunchLambda(kotlinx.coroutines.CoroutineScope scope, MutableState state, kotlin.jvm.functions.Function1 operation, int variant) {
        this(scope instanceof CoroutineScope ? (CoroutineScope) scope : scope::getCoroutineContext, state,
            operation instanceof Function1 ? (Function1) operation : operation::invoke, variant);
    }

    @Override
    public final Object invoke() {
        if (this.click != null) return this.click.invoke();
        switch (this.loadingStateDelegate) {
            case 0:
                {
                    // The state is cleared to null before the coroutine is launched, so the
                    // cleared value is in place before the runner starts. Variants 0 and 1 differ
                    // only in the variant they hand to SuspendActionRunner.
                    this.state.setValue(null);
                    SuspendActionRunner runner = new SuspendActionRunner(this.action, null, 0);
                    CoroutineBuilders.launch(this.launchLambda, null, null, runner, 3);
                    break;
                }
            case 1:
                {
                    this.state.setValue(null);
                    SuspendActionRunner runner = new SuspendActionRunner(this.action, null, 1);
                    CoroutineBuilders.launch(this.launchLambda, null, null, runner, 3);
                    break;
                }
            default:
                {
                    // In this branch the state must hold a Boolean. It is set to true before
                    // launch, so a second invoke made before the state is reset does nothing.
                    MutableState stateOwner = this.state;
                    // Starts the action only when it is not already running
                    if (!(Boolean) stateOwner.getValue()) {
                        stateOwner.setValue(Boolean.TRUE);
                        // The coroutine receives the state itself. Nothing in this class sets it
                        // back to false.
                        TimedActionCoroutine coroutine = new TimedActionCoroutine(this.action, stateOwner, null);
                        CoroutineBuilders.launch(this.launchLambda, null, null, coroutine, 3);
                    }
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * The five-value form ComposeLambda builds (kinds 0, 6, 11). Kinds 0 (scope, message state, chat, message: the chat's
     * message delete) and 11 (scope, visit and two states) are TaskClickAction's kinds 0 and 11 with the same values;
     * kind 6 (scope, busy flag, view model, error state): no line says which work it starts, so it does nothing.
     */
    private kotlin.jvm.functions.Function0 click;

    public LaunchLambda(Object first, Object second, Object third, Object fourth, int variant) {
        this((CoroutineScope) null, null, null, variant);
        if (variant == 11) this.click = new TaskClickAction((kotlinx.coroutines.CoroutineScope) first, second,
            (androidx.compose.runtime.MutableState) third, (androidx.compose.runtime.MutableState) fourth, variant);
        else if (variant != 6) this.click = new TaskClickAction(first, second, third, fourth, variant);
        else this.click = () -> Unit.INSTANCE;
    }
}
