// Stand-in for Compose foundation's TapGestureDetector: the handler that does nothing on a press.
package app.coroutines;

public final class TapGestures {
    public static final PressHandler NO_PRESS = new PressHandler() {};

    private TapGestures() {}
}
