package yb;

/** Stand-in for kotlin.Function under its R8 name: the marker that every function type carries. */
public interface e_2 extends core.Function {
}
