package nc;

/** Stand-in for kotlin.jvm.functions.Function2 under a made-up name. */
public interface Function2 extends e_2 {
}
