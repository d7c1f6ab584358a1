package nc;

/** Stand-in for kotlin.jvm.functions.Function1 under a made-up name; the type argument is only written, never used. */
public interface Function1<R> extends c_2, functions.ValueCallback {
}
