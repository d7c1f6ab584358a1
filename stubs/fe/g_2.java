// Stand-in for R8 class fe.g_2 (okio's blackhole sink): every write is dropped.
package fe;

public final class g_2 extends okio.ForwardingSink {
    public g_2() {
        super(okio.Okio.blackhole());
    }
}
