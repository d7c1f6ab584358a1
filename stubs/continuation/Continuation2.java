package continuation;

/** Stand-in for kotlin.coroutines.Continuation under a made-up name. */
public interface Continuation2 extends cc.c_2 {
}
