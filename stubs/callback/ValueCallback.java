package callback;

/** Stand-in for kotlin.jvm.functions.Function1 under a made-up name. */
public interface ValueCallback extends nc.c_2 {
}
