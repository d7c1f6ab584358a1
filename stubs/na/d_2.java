package na;

/** Stand-in for grpc-okhttp's frame writer under its R8 name. There is no server, so nothing is written. */
public class d_2 {
    public void flush() throws java.io.IOException {
    }
}
