/*
 * Captures a label and two callbacks, and when invoked with a composer shows one of four dialogs
 * chosen by variant: 0 the new-category dialog, 1 the repeat selector, 2 the caption editor,
 * anything else the input dialog. Each call receives a fixed number passed through g2.q_2.J, then
 * the composer, the label and the dismiss and confirm callbacks in that order.
 */
package app.ui.actions;

public final class ConfirmActionLambda implements nc.e_2 {
    public final int variant;
    public final String $times;
    public final nc.a_2 $onDismiss;
    public final nc.c_2 $title;

    /**
     * The changed argument is accepted but not stored; mode alone decides which dialog appears.
     */
    public ConfirmActionLambda(String label, nc.a_2 onDismiss, nc.c_2 onConfirm, int changed, int mode) {
        this.variant = mode;
        this.$times = label;
        this.$onDismiss = onDismiss;
        this.$title = onConfirm;
    }

    /**
     * Takes onConfirm before onDismiss, the reverse of the other constructor, yet fills the same
     * fields and always selects the repeat selector.
     */
    public ConfirmActionLambda(String label, nc.c_2 onConfirm, nc.a_2 onDismiss, int changed) {
        this.variant = 1;
        this.$times = label;
        this.$title = onConfirm;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.variant;
        g2.h0_2 composer = (g2.h0_2) p1;
        ((Integer) p2).getClass();
        switch (mode) {
            case 0:
                TaskEditorKt.newCategoryDialog(g2.q_2.J(55), composer, this.$times, this.$onDismiss, this.$title);
                break;
            case 1:
                TaskEditorKt.repeatSelector(g2.q_2.J(433), composer, this.$times, this.$onDismiss, this.$title);
                break;
            case 2:
                TaskMediaPanels.showCaptionEditor(g2.q_2.J(49), composer, this.$times, this.$onDismiss, this.$title);
                break;
            default:
                StringUtils.inputDialog(g2.q_2.J(49), composer, this.$times, this.$onDismiss, this.$title);
                break;
        }
        return yb.z_2.a;
    }
}
