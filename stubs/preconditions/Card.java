// Stand-in for a library's argument preconditions (Guava-style Preconditions) under the made-up name its callers use.
package preconditions;

public final class Card {
    private Card() {
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }
}
