/*
 * A no-argument callback whose variant picks one of two callbacks in the given holder: variant 0
 * hands a backup file name to b, and any other variant runs c.
 */
package app.ui.actions;

public final class BackupFileAction implements nc.a_2 {
    public final int variant;
    public final v1.j_2 $viewModel;

    public BackupFileAction(v1.j_2 callbacks, int variant) {
        this.variant = variant;
        this.$viewModel = callbacks;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // The name is "fixy_backup_" plus the current file stamp plus ".json".
            case 0:
                ((nc.c_2) this.$viewModel.b).invoke("fixy_backup_" + app.report.DateUtilsKt.nowFileStamp() + ".json");
                break;
            default:
                ((nc.a_2) this.$viewModel.c).invoke();
                break;
        }
        return yb.z_2.a;
    }
}
