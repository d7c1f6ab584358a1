package nc;

/** Stand-in for kotlin.jvm.functions.Function6 under its R8 name (the home editor's save: name, address, floor, intercom, colour, flag). */
public interface i extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object>, yb.e_2 {
}
