package enumsupport;

import java.util.AbstractList;

/** Stand-in for kotlin.enums.EnumEntriesKt under a made-up name: enumEntries(values) as the entries list. */
public final class CloseableUtils {
    private CloseableUtils() {}

    public static <E extends Enum<E>> enums.EnumEntries<E> enumEntries(E[] values) {
        return new Entries<>(values.clone());
    }

    private static final class Entries<E> extends AbstractList<E> implements enums.EnumEntries<E> {
        private final E[] values;

        Entries(E[] values) {
            this.values = values;
        }

        @Override
        public E get(int index) {
            return values[index];
        }

        @Override
        public int size() {
            return values.length;
        }
    }
}
