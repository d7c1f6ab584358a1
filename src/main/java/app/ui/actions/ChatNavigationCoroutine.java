/*
 * Runs as a two-argument suspend lambda: it reads one state value and, if it is present, resets a
 * shared state flow with g(null) and passes a route string built from that value to o6.x_2.a
 * together with the navigator. Variant 0 treats the value as a task id String, and every other
 * variant treats it as a ChatKey. invoke always goes through create, so each run works on a fresh
 * instance with the same variant, state and navigator, and the result is Unit.
 */
package app.ui.actions;

import cc.Continuation;
import ec.SuspendLambda;
import nc.Function2;
import yb.Unit;

public final class ChatNavigationCoroutine extends SuspendLambda implements Function2 {

    /**
     * 0 selects the task route; create maps every other value to 1, and invokeSuspend treats any
     * non-zero value as the chat route.
     */
    public final int variant;
    /**
     * Read once per run with getValue; it must hold a String when variant is 0 and a ChatKey
     * otherwise, or the cast throws.
     */
    public final g2.a1_2 taskState;
    public final o6.x_2 navigator;

    public ChatNavigationCoroutine(int variant, Continuation completion, g2.a1_2 taskState, o6.x_2 navigator) {
        super(2, completion);
        this.variant = variant;
        this.taskState = taskState;
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int variant = this.variant;
        o6.x_2 volume = this.navigator;
        switch (variant) {
            case 0:
                return new ChatNavigationCoroutine(0, continuation, this.taskState, volume);
            default:
                return new ChatNavigationCoroutine(1, continuation, this.taskState, volume);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = obj;
        Continuation continuation = (Continuation) obj2;
        switch (variant) {
            default:
                // All three branches are identical: a fresh instance is created and run with Unit,
                // and its result is returned.
                return ((ChatNavigationCoroutine) create(obj3, continuation)).invokeSuspend(Unit.INSTANCE);
            case 0:
                return ((ChatNavigationCoroutine) create(obj3, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ChatNavigationCoroutine) create(obj3, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        int variant = this.variant;
        q9.b_2.x(obj);
        Object unit = Unit.INSTANCE;
        o6.x_2 volume = this.navigator;
        g2.s2_2 state = this.taskState;
        switch (variant) {
            case 0:
                // A null value means there is nothing to open, so the flow is left as it is and
                // Unit is returned.
                str = (String) state.getValue();
                if (str != null) {
                    // The flow is reset before the route is passed; a value of 42 yields "task/"
                    // followed by StringUtils.encode("42").
                    ThemeStateHolders.firstStateFlow.g(null);
                    volume = this.navigator;
                    o6.x_2.a(volume, "task/" + StringUtils.encode(str));
                }
                break;
            default:
                ChatKey target = (ChatKey) state.getValue();
                if (target != null) {
                    // The reset happens as soon as a ChatKey is present, even when neither route
                    // below can be built.
                    ThemeStateHolders.thirdStateFlow.g(null);
                    // A chat id takes precedence; when it is set, homeId and taskId are not read.
                    str = target.getChatId();
                    if (str != null) {
                        String title = target.getTitle();
                        // A missing title falls back to a fixed label, so the query always carries
                        // a title value.
                        if (title == null) {
                            title = "Чат";
                        }
                        o6.x_2.a(volume, "chat/general/" + StringUtils.encode(str) + "?title=" + StringUtils.encode(title));
                    } else {
                        // Without a chat id, both homeId and taskId must be non-null; if either is
                        // null, no route is passed.
                        str = target.getHomeId();
                        if (str != null) {
                            String taskId = target.getTaskId();
                            if (taskId != null) {
                                o6.x_2.a(volume, "chat/task/" + StringUtils.encode(str) + "/" + StringUtils.encode(taskId));
                            }
                        }
                    }
                }
                break;
        }
        return unit;
    }
}
