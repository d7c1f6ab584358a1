package cc;

/** Stand-in for kotlin.coroutines.Continuation under a made-up name. */
public interface Continuation extends cc.c_2 {
}
