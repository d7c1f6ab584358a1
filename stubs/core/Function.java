package core;

/** Stand-in for kotlin.Function under a made-up name: the marker every function type carries (yb.e_2 is the same). */
public interface Function extends kotlin.Function<Object>, base.ValueHolder {
}
