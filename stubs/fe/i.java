package fe;

/** Stand-in for okio's Buffer under its R8 name, as the HTTP/2 flow control in app.collections counts it: b is its size in bytes. */
public class i {
    public long b;

    /** Moves byteCount bytes of source to the end of this buffer. */
    public void x(int byteCount, i source) {
        source.b -= byteCount;
        b += byteCount;
    }
}
