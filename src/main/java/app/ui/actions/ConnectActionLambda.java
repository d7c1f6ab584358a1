/*
 * When invoked with no arguments, sets the captured loading state to true and passes ad.j0_2.z the
 * scope and a new RespondConnectJob. The job is built from the request, the onDone callback, the
 * result state and the same loading state. The variant picks the job's two boolean flags: 0 gives
 * (true, false), 1 gives (false, false), and any other value gives (false, true).
 */
package app.ui.actions;

import app.fixy.home.data.ConnectRequest;

public final class ConnectActionLambda implements nc.a_2 {
    public final int variant;
    public final ad.g0_2 scope;
    public final g2.a1_2 loading;
    public final ConnectRequest request;
    public final nc.a_2 onDone;
    public final g2.a1_2 resultState;

    public ConnectActionLambda(ad.g0_2 scope, g2.a1_2 loading, ConnectRequest request, nc.a_2 onDone, g2.a1_2 resultState, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.loading = loading;
        this.request = request;
        this.onDone = onDone;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Boolean value = Boolean.TRUE;
                g2.a1_2 loadingTab = this.loading;
                // Loading is set to true before the job is handed to ad.j0_2.z, and the job
                // receives this same state object. The three branches differ only in the two
                // booleans; for example, variant 5 falls to default and builds the job with
                // (false, true).
                loadingTab.setValue(value);
                ad.j0_2.z(this.scope, null, null, new RespondConnectJob(this.request, true, false, this.onDone, this.resultState, loadingTab, null), 3);
                break;
            case 1:
                Boolean value2 = Boolean.TRUE;
                g2.a1_2 loadingTab2 = this.loading;
                loadingTab2.setValue(value2);
                ad.j0_2.z(this.scope, null, null, new RespondConnectJob(this.request, false, false, this.onDone, this.resultState, loadingTab2, null), 3);
                break;
            default:
                Boolean value3 = Boolean.TRUE;
                g2.a1_2 loadingTab3 = this.loading;
                loadingTab3.setValue(value3);
                ad.j0_2.z(this.scope, null, null, new RespondConnectJob(this.request, false, true, this.onDone, this.resultState, loadingTab3, null), 3);
                break;
        }
        return yb.z_2.a;
    }
}
