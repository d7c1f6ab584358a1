package functions;

/** Stand-in for kotlin.jvm.functions.Function0 under a made-up name; the type argument is only written, never used. */
public interface Function0<R> extends nc.a_2 {
}
