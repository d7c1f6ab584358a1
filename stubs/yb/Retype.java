package yb;

import java.lang.reflect.Field;

/**
 * Stand-in helper for Kotlin's own singletons under R8 names (kotlin.Unit as yb.z_2,
 * COROUTINE_SUSPENDED as dc.a_2): the app's files declare them under those names, so the real
 * object is written into a field of the named type without a cast, and `==` with the real one holds.
 */
public final class Retype {
    private Retype() {}

    /** Writes value into the named instance field of holder, whatever the field's declared type. */
    public static void put(Object holder, String field, Object value) {
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            Object offset = unsafeClass.getMethod("objectFieldOffset", Field.class)
                    .invoke(unsafe, holder.getClass().getDeclaredField(field));
            unsafeClass.getMethod("putObject", Object.class, long.class, Object.class).invoke(unsafe, holder, offset, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
