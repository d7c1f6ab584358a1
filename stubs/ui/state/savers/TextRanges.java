// Stand-in for Compose text's TextRange(start, end) under a made-up name: start in the high 32 bits, end in the low.
package ui.state.savers;

public final class TextRanges {
    private TextRanges() {}

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
