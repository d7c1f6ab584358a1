package nc;

/** Stand-in for kotlin.jvm.functions.Function3 under its R8 name. */
public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, yb.e_2 {
}
