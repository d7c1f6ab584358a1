package nc;

/** Stand-in for kotlin.jvm.functions.Function0 under its R8 name. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object>, yb.e_2 {
}
