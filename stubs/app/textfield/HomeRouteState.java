// Stand-in for the text field's onPress block of Compose foundation (an R8 suspend lambda): its captured state.
package app.textfield;

public final class HomeRouteState {
    public final ad.CoroutineScope scope;
    public final runtime.MutableState state;
    public final b1.InteractionSource interactionSource;

    public HomeRouteState(ad.CoroutineScope scope, runtime.MutableState state, b1.InteractionSource interactionSource,
            Object continuation) {
        this.scope = scope;
        this.state = state;
        this.interactionSource = interactionSource;
    }
}
