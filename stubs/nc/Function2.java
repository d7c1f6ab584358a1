package nc;

/** Stand-in for kotlin.jvm.functions.Function2 under a made-up name; the type argument is only written, never used. */
public interface Function2<R> extends e_2 {
}
