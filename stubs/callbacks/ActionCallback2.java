package callbacks;

/** Stand-in for kotlin.jvm.functions.Function2 under a made-up name. */
public interface ActionCallback2 extends nc.e_2 {
}
