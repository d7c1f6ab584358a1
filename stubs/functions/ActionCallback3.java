package functions;

/** Stand-in for kotlin.jvm.functions.Function3 under a made-up name. */
public interface ActionCallback3 extends nc.f_2 {
}
