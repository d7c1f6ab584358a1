package callbacks;

/** Stand-in for kotlin.jvm.functions.Function0 under a made-up name. */
public interface Producer extends nc.a_2 {
}
