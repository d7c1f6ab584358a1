/*
 * Holds a navigation controller, a category name, two flags and six state holders, and on each
 * call with a composer either lays out a screen from them or calls composer.W(). The layout call
 * receives a cached lambda and two composable lambdas built here, one from the navigation
 * controller alone and one from every captured value.
 */
package app.ui.actions;

public final class ScreenContentLambda4 implements nc.e_2 {
    public final boolean $autoCompleteExpanded;
    public final o6.x_2 $categoryId;
    public final String $categoryName;
    public final boolean $dialogVisible;
    public final g2.a1_2 $isQuickBarVisible;
    public final g2.a1_2 $languageTag;
    public final g2.a1_2 $shutdownRequested;
    public final g2.a1_2 $text;
    public final g2.a1_2 $uri;
    public final g2.a1_2 $userActive;

    /**
     * Parameter and field names differ: navController goes to $categoryId, textState to $text,
     * quickBarState to $isQuickBarVisible, and so on by position.
     */
    public ScreenContentLambda4(o6.x_2 navController, boolean dialogVisible, String categoryName, g2.a1_2 textState, boolean autoCompleteExpanded, g2.a1_2 quickBarState, g2.a1_2 languageTagState, g2.a1_2 uriState, g2.a1_2 userActiveState, g2.a1_2 shutdownState) {
        this.$categoryId = navController;
        this.$dialogVisible = dialogVisible;
        this.$categoryName = categoryName;
        this.$text = textState;
        this.$autoCompleteExpanded = autoCompleteExpanded;
        this.$isQuickBarVisible = quickBarState;
        this.$languageTag = languageTagState;
        this.$uri = uriState;
        this.$userActive = userActiveState;
        this.$shutdownRequested = shutdownState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        g2.h0_2 composer = (g2.h0_2) p1;
        int changed = (Integer) p2;
        // The layout runs unless T returns false, and the second argument to T is false only when
        // the low two bits of changed are 2.
        if (composer.T(changed & 1, (changed & 3) != 2)) {
            // Both inner lambdas get fixed keys for q2.j_2.d and the same composer, and
            // TaskDetailsContent2 receives the values in constructor order followed by 1.
            c2.q_2.c(HomeScreens.cachedLambda180, null, q2.j_2.d(-834796248, new HomeScreenLambda(this.$categoryId, 20, (byte) 0), composer), q2.j_2.d(2133435153, new TaskDetailsContent2(this.$dialogVisible, this.$categoryId, this.$categoryName, this.$text, this.$autoCompleteExpanded, this.$isQuickBarVisible, this.$languageTag, this.$uri, this.$userActive, this.$shutdownRequested, 1), composer), 0.0f, null, null, composer, 3462, 242);
        } else {
            composer.W();
        }
        return yb.z_2.a;
    }
}
