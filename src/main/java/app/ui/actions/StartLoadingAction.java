/*
 * Starts loading visits unless the loading flag is already set. When readFlag returns false, it
 * sets loading to true and records in total a yb.j_2 of 0 and the current item count. It then
 * passes a SaveVisitJob sharing all the states, query and onDone to ad.j0_2.z with scope.
 */
package app.ui.actions;

import functions.Function0;
import yb.Unit;

import java.util.List;

public final class StartLoadingAction implements Function0 {

    public final String query;
    public final g2.a1_2 items;
    public final g2.a1_2 lastSeen;
    public final g2.a1_2 total;
    public final g2.a1_2 filter;
    public final g2.a1_2 error;
    public final g2.a1_2 refreshing;
    public final g2.a1_2 loading;
    public final g2.a1_2 resultState;
    public final g2.a1_2 cursor;
    public final g2.a1_2 sortOrder;
    public final g2.a1_2 selection;
    public final nc.g_2 onDone;

    public final ad.g0_2 scope;

    public StartLoadingAction(ad.g0_2 scope, g2.a1_2 loading, g2.a1_2 items, g2.a1_2 total, g2.a1_2 lastSeenId, g2.a1_2 sortOrder, g2.a1_2 refreshing, g2.a1_2 error, g2.a1_2 filter, g2.a1_2 selection, g2.a1_2 cursor, g2.a1_2 resultState, String query, nc.g_2 onDone) {
        this.scope = scope;
        this.loading = loading;
        this.items = items;
        this.total = total;
        this.query = query;
        this.onDone = onDone;
        this.sortOrder = sortOrder;
        this.filter = filter;
        this.error = error;
        this.refreshing = refreshing;
        // The lastSeenId parameter is stored as lastSeen. The constructor's parameter order
        // differs from the argument order of SaveVisitJob, so a new state has to be placed
        // correctly in both.
        this.lastSeen = lastSeenId;
        this.selection = selection;
        this.cursor = cursor;
        this.resultState = resultState;
    }

    @Override
    public Object invoke() {
        g2.a1_2 loading = this.loading;

        Object r1 = LoadVisitsContent.readFlag(loading);

        // Nothing happens when readFlag returns true. Otherwise loading is set to true first,
        // ahead of creating the job.
        if (!((Boolean) r1)) {
            loading.setValue(true);

            Integer var3 = (Integer) 0;
            List list = (List) items.getValue();
            // items must hold a List, or the cast fails. For example, with 25 items loaded, total
            // becomes a yb.j_2 built from 0 and 25.
            Integer index = list.size();

            yb.j_2 targetMap = new yb.j_2(var3, index);

            this.total.setValue(targetMap);

            SaveVisitJob loadVisits = new SaveVisitJob(
                    query,
                    onDone,
                    items,
                    total,
                    loading,
                    lastSeen,
                    sortOrder,
                    refreshing,
                    error,
                    filter,
                    selection,
                    cursor,
                    resultState,
                    null);
            ad.j0_2.z(scope, null, null, loadVisits, 3);
        }
        return Unit.INSTANCE;
    }
}
