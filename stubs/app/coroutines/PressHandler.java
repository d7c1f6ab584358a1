// Stand-in for Compose foundation's press handler of detectTapGestures (suspend PressGestureScope.(Offset) -> Unit).
package app.coroutines;

public interface PressHandler {
}
