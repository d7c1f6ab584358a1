package na;

/** Stand-in for grpc-okhttp's client transport under its R8 name: j() lists the flow-control states of its active streams. */
public class n_2 {
    public final java.util.List<w> streams = new java.util.ArrayList<>();

    public w[] j() {
        return streams.toArray(new w[0]);
    }
}
