package na;

import app.collections.NavBackStackEntry;

/**
 * Stand-in for grpc-okhttp's OutboundFlowState under its R8 name: a stream's (or the connection's) send window c, the bytes
 * queued in a, the allotment d of the current round, the pending end-of-stream flag f and the flow controller g.
 */
public class w {
    public final fe.i a = new fe.i();
    public int c;
    public int d;
    public boolean f;
    public final NavBackStackEntry g;
    public final int id;
    public final Object stream;

    public w(NavBackStackEntry controller, int id, int window, Object stream) {
        this.g = controller;
        this.id = id;
        this.c = window;
        this.stream = stream;
    }

    /** Widens the window by delta and returns the new window. */
    public int a(int delta) {
        if (delta > 0 && Integer.MAX_VALUE - delta < c) {
            throw new IllegalArgumentException("Window size overflow for stream: " + id);
        }
        c += delta;
        return c;
    }

    /** Sends byteCount bytes of source now, narrowing this window and the connection's. */
    public void b(int byteCount, fe.i source, boolean endOfStream) {
        source.b -= byteCount;
        c -= byteCount;
        ((w) g.getState()).c -= byteCount;
    }

    /** Sends up to bytes of the queued data, counting each write in status; returns the bytes sent. */
    public int c(int bytes, x_2 status) {
        int sent = 0;
        int max = Math.min(bytes, c);
        while (a.b > 0 && max > 0) {
            int frame = (int) Math.min(max, a.b);
            b(frame, a, a.b == frame && f);
            sent += frame;
            max -= frame;
            status.b++;
        }
        return sent;
    }
}
