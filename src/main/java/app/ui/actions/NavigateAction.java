/*
 * A no-argument action that either calls b on the nav controller or navigates to a fixed route
 * string through o6.x_2.a, picked by kind. Kinds 12 to 16 and 19 to 27 each map to one route, for
 * example 14 to "vehicles" and 26 to "people/bosses". Every other value calls b, including 28,
 * out-of-range numbers and negative numbers. ScreenContent in this document builds one with kind
 * 4.
 */
package app.ui.actions;

public final class NavigateAction implements nc.Function0 {
    /**
     * The mapping is positional, so renumbering cases changes which route each existing caller
     * reaches.
     */
    public final int kind;
    public final o6.x_2 navController;

    public NavigateAction(o6.x_2 navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 11, 17, 18, 28 and default all make the same b call, so only the route cases
        // differ in effect.
        switch (kind) {
            case 0:
                navController.b();
                break;
            case 1:
                navController.b();
                break;
            case 2:
                navController.b();
                break;
            case 3:
                navController.b();
                break;
            case 4:
                navController.b();
                break;
            case 5:
                navController.b();
                break;
            case 6:
                navController.b();
                break;
            case 7:
                navController.b();
                break;
            case 8:
                navController.b();
                break;
            case 9:
                navController.b();
                break;
            case 10:
                navController.b();
                break;
            case 11:
                navController.b();
                break;
            case 12:
                // The route calls go through the static o6.x_2.a with the controller as first
                // argument, while the other cases call b on the instance.
                o6.x_2.a(navController, "deadlines");
                break;
            case 13:
                o6.x_2.a(navController, "passport");
                break;
            case 14:
                o6.x_2.a(navController, "vehicles");
                break;
            case 15:
                o6.x_2.a(navController, "history");
                break;
            case 16:
                o6.x_2.a(navController, "statistics");
                break;
            case 17:
                navController.b();
                break;
            case 18:
                navController.b();
                break;
            case 19:
                o6.x_2.a(navController, "homes");
                break;
            case 20:
                o6.x_2.a(navController, "catalogs");
                break;
            case 21:
                o6.x_2.a(navController, "proposals");
                break;
            case 22:
                o6.x_2.a(navController, "people");
                break;
            case 23:
                o6.x_2.a(navController, "myteam");
                break;
            case 24:
                o6.x_2.a(navController, "clients");
                break;
            case 25:
                o6.x_2.a(navController, "hourly");
                break;
            case 26:
                // The only route here with a path separator; o6.x_2.a receives it unchanged.
                o6.x_2.a(navController, "people/bosses");
                break;
            case 27:
                o6.x_2.a(navController, "invites");
                break;
            case 28:
                navController.b();
                break;
            default:
                navController.b();
                break;
        }
        return yb.Unit.INSTANCE;
    }
}
