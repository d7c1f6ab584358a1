package yb;

/** Stand-in for kotlin.Lazy under its R8 name: a subtype of the real one. */
public interface o_2 extends kotlin.Lazy<Object> {
}
