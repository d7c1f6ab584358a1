// Stand-in for made-up app.ui.compose.ActionLambda (the gesture blocks PointerGestureHandler hands awaitEachGesture: kind 0
// of a home id filter, kind 2 of a text selection): the engine feeds no pointer events, so none runs; each ends at once.
package app.ui.compose;

public final class ActionLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public ActionLambda(String homeId, app.ui.actions.HomeIdsFilterAction filter, Object continuation, int kind) {
    }

    public ActionLambda(x1.w0_2 manager, x1.c0_2 target, Object continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
