package nc;

/** Stand-in for kotlin.jvm.functions.Function3 under a made-up name; the type argument is only written, never used. */
public interface Function3<R> extends f_2 {
}
