package app.ui.actions;

import java.util.List;

/**
 * The tabs ProfileActionLambda2 0 draws a page for (by position) and HomeDetailLambda restarts
 * RoleScreens.renderRoleTab with. No file of the first commit names a tab or switches on one, so
 * none is listed; entries is the list the callers read.
 */
public enum RoleTab {
    ;

    public static final List<RoleTab> entries = List.of(values());
}
