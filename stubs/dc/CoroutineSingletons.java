package dc;

/**
 * Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under a made-up name; COROUTINE_SUSPENDED
 * is the real marker object, so the coroutine machinery sees it.
 */
public interface CoroutineSingletons {
    CoroutineSingletons COROUTINE_SUSPENDED = Holder.marker();

    final class Holder {
        CoroutineSingletons value;

        static CoroutineSingletons marker() {
            Holder holder = new Holder();
            yb.Retype.put(holder, "value", kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED());
            return holder.value;
        }
    }
}
