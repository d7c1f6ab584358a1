// Stand-in for made-up lambdas.ComposableLambdas (Compose rememberComposableLambda): wraps the block in q2.e_2.
package lambdas;

public final class ComposableLambdas {
    public static q2.e_2 composableLambda(int key, Object block, Object composer) { return q2.j_2.d(key, block, composer); }
    public static q2.e_2 remember(int key, Object block, Object composer) { return q2.j_2.d(key, block, composer); }
    /** The app's label of the income card's button that opens the own-expense dialog (HomeComposables.incomeSummary). */
    public static final kotlin.jvm.functions.Function1<androidx.compose.foundation.layout.RowScope, kotlin.Unit> openProfileContent =
        app.ui.actions.IncomePartsKt.getOpenProfileContent();
    public static q2.e_2 rememberComposableLambda(int key, Object block, Object composer) { return q2.j_2.d(key, block, composer); }
}
