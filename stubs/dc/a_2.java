package dc;

/**
 * Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under its R8 name; COROUTINE_SUSPENDED
 * is the real marker object, so the coroutine machinery sees it.
 */
public interface a_2 {
    a_2 COROUTINE_SUSPENDED = Holder.marker();

    final class Holder {
        a_2 value;

        static a_2 marker() {
            Holder holder = new Holder();
            yb.Retype.put(holder, "value", kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED());
            return holder.value;
        }
    }
}
