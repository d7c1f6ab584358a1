// Stand-in for R8 class fe.b_2 (okio's Okio file class): b(sink) is buffer(sink).
package fe;

public final class b_2 {
    public static okio.BufferedSink b(okio.Sink sink) {
        return okio.Okio.buffer(sink);
    }
}
