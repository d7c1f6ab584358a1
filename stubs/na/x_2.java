package na;

/** Stand-in for grpc-okhttp's WriteStatus under its R8 name: b counts the frames written. */
public final class x_2 {
    public int b;
}
