package app.ui.actions;

/**
 * The text field's selection gesture job PointerGestureHandler 2 runs in a coroutine scope (written from that call): the
 * engine feeds no pointer events, so there is no gesture to follow and it ends at once.
 */
public final class HomeStateCoroutine implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public HomeStateCoroutine(Object scope, m1.q0_2 state, x1.n1_2 selection, Object continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
