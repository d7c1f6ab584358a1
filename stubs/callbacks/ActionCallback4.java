package callbacks;

/** Stand-in for kotlin.jvm.functions.Function4 under a made-up name. */
public interface ActionCallback4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
