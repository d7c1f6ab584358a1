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
            Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
            unsafe.putObject(holder, unsafe.objectFieldOffset(holder.getClass().getDeclaredField(field)), value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
