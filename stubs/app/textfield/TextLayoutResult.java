// Stand-in for Compose foundation's TextLayoutResultProxy under the name app.textfield uses; the engine lays out
// nothing, so every position maps to the start of the text.
package app.textfield;

public class TextLayoutResult {
    public int getOffsetForPosition(long position, boolean coerceInVisibleBounds) {
        return 0;
    }
}
