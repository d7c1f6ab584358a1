package preconditions;

/** Stand-in for androidx.core.util.Preconditions under a made-up name: calls into the real one. */
public final class Card {
    private Card() {}

    public static void checkArgument(boolean expression) {
        androidx.core.util.Preconditions.checkArgument(expression);
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        androidx.core.util.Preconditions.checkArgument(expression, errorMessage);
    }
}
