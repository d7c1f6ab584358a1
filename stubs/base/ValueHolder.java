package base;

/** Stand-in for kotlin.Function under a made-up name (ListContent's field holds a Function1 or a composable lambda): every
 *  function type (core.Function, yb.e_2) and every composable lambda is one. */
public interface ValueHolder {
}
