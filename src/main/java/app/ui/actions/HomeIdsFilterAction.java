/*
 * Runs one of two click actions, chosen by which constructor built it. Kind 0 turns a list of
 * homes into a set of their ids, combines it with the current id set in select or deselect mode,
 * and gives a non-empty result to the view model. Kind 1 writes a new c2.x4_2 for an id into a
 * state, then reports the negated select flag to a callback.
 */
package app.ui.actions;

import app.fixy.home.data.Home;
import nc.Function0;
import nc.Function1;
import viewmodel.HomeViewModel;
import yb.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class HomeIdsFilterAction implements Function0 {

    public final int kind;
    /**
     * These fields are typed Object because the two constructors store different types in them;
     * invoke casts them back according to kind.
     */
    public final Object homes;
    public final Object ids;
    public final Object handler;
    public final boolean select;

    public HomeIdsFilterAction(List homes, boolean select, Set ids, HomeViewModel handler) {

        this.kind = 0;
        this.homes = homes;
        this.select = select;
        this.ids = ids;
        this.handler = handler;
    }

    public HomeIdsFilterAction(g2.a1_2 homes, String ids, Function1 handler, boolean select) {
        this.kind = 1;
        this.homes = homes;
        this.ids = ids;
        this.handler = handler;
        this.select = select;
    }

    @Override
    public Object invoke() {

        Set newSet;

        switch (kind) {
            case 0: {
                Iterable homeList = (List) homes;
                Set ids = (Set) this.ids;
                HomeViewModel handlerObject = (HomeViewModel) handler;

                ArrayList homeIds = new ArrayList(zb.m_2.E(homeList, 10));

                for (Home home : (Iterable<Home>) homeList) {

                    homeIds.add(home.getId());
                }

                Set homeIdSet = zb.l_2.B0(homeIds);

                // When select is true, zb.c0_2.z is used; otherwise zb.c0_2.A. Each is applied to
                // the current ids and the ids of these homes.
                if (this.select) {

                    newSet = zb.c0_2.z(ids, homeIdSet);
                } else {

                    newSet = zb.c0_2.A(ids, homeIdSet);
                }

                // An empty result leaves the view model's selection as it was.
                if (!newSet.isEmpty()) {

                    handlerObject.setHomeViewSelection(newSet);
                }

                break;
            }

            default: {
                g2.a1_2 state = (g2.a1_2) homes;
                String id = (String) ids;
                Function1 callback = (Function1) handler;

                state.setValue(new c2.x4_2(id));

                // The state is written before the callback runs. The callback receives the
                // opposite of select, so select true passes false.
                callback.invoke(!this.select);
            }

        }
        return Unit.INSTANCE;
    }
}
