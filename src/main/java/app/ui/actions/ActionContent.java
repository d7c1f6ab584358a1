/*
 * Re-runs one of two role-list composables from stored arguments when called with a Composer. Kind
 * 0 goes to HomeScreenKt.renderRoleList, and any other kind goes to renderRoleListCompact. Both
 * receive the model, the AttentionCounts field, the Function1 field and
 * ComposeFlags.changedFlags(1). The second invoke argument is ignored, and Unit is returned.
 */
package app.ui.actions;

import runtime.ComposeFlags;
import runtime.Composer;
import nc.Function1;
import nc.Function2;
import yb.Unit;

/**
 * Restart lambda: kind 0 renders HomeScreenKt.renderRoleList,
 * any other kind HomeScreenKt.renderRoleListCompact.
 */
public final class ActionContent implements Function2 {
    public final int kind;
    public final RoleListModel model;
    public final AttentionCounts callback;
    public final Function1 content;

    /**
     * The AttentionCounts parameter is named content but is stored in the callback field. The
     * Function1 parameter is named callback but is stored in the content field. flags is not kept.
     */
    public ActionContent(RoleListModel model, AttentionCounts content, Function1 callback, int flags, int index) {
        this.kind = index;
        this.model = model;
        this.callback = content;
        this.content = callback;
    }

    @Override
    public final Object invoke(Object arg2, Object arg3) {
        int kind = this.kind;
        Composer composer = (Composer) arg2;
        switch (kind) {
            case 0: {
                int changed = ComposeFlags.changedFlags(1);
                HomeScreenKt.renderRoleList(model, callback, content, composer, changed);
                break;
            }
            default: {
                int changed = ComposeFlags.changedFlags(1);
                HomeScreenKt.renderRoleListCompact(model, callback, content, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
