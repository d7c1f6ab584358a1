package functions;

/**
 * Stand-in for kotlin.jvm.functions.Function0 under a made-up name; the type argument is only written, never used. It is
 * also an nc.Function0 (the other made-up name), so an action built as one passes the other's cast (SubmitAction).
 */
public interface Function0<R> extends nc.Function0<R> {
}
