package app.ui.actions;

/** The dimension ProviderSupplier 1 reads before it clears its state: a read only, no line uses it or gives its amount. */
public final class Dimens {
    public static final float defaultValue = 0.0f;

    private Dimens() {
    }
}
