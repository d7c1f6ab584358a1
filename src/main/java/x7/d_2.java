package x7;

/** The app's repository provider under its R8 name: the click actions' remember keys read its instance {@code a}. */
public final class d_2 {
    public static final RepositoryProvider a = app.fixy.home.data.RepositoryProvider.INSTANCE;

    private d_2() {}
}
