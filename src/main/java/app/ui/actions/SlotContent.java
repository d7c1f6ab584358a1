package app.ui.actions;

/**
 * A slot's content passed on inside a styled or themed wrapper (ScreenContentLambda5's banner 5, bottom bar 0 and button
 * label 1): the same slot hand-on as [WrappedContent].
 */
public final class SlotContent extends WrappedContent {
    public SlotContent(nc.e_2 content, int kind, byte marker) {
        super(content, kind, marker);
    }
}
