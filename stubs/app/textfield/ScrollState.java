package app.textfield;

/**
 * Stand-in for Compose's ScrollState under the made-up name app.textfield's scroll checks read: the current scroll
 * offset and its maximum, in pixels. The engine does not scroll, so both stay 0 unless set.
 */
public class ScrollState {
    public Number offset = 0;
    public Number maximum = 0;
}
