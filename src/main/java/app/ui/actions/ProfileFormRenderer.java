/*
 * Captures twenty-eight values at construction and passes them on unchanged on every invoke. Each
 * call hands them, with the cast first argument, the g2.h0_2 object and the Integer, to
 * ProfileScreens.SummaryBody. It keeps no other state, does no work of its own and returns
 * yb.z_2.a.
 */
package app.ui.actions;

import app.fixy.home.data.UserProfile;

import java.util.ArrayList;
import java.util.List;

public final class ProfileFormRenderer implements nc.f_2 {
    public final List extras;
    public final g2.a1_2 dateState;
    public final g2.a1_2 emailState;
    public final String title;
    public final UserProfile profile;
    public final List labels;
    public final ArrayList list3;
    public final g2.a1_2 noteState;
    public final List list4;
    public final ArrayList list2;
    public final ad.g0_2 navigator;
    public final int count;
    public final g2.a1_2 countState;
    public final ArrayList list1;
    public final g2.a1_2 nameState;
    public final double progress;
    public final double scale;
    public final boolean expanded;
    public final g2.a1_2 flagState;
    public final List items;
    public final double ratio;
    public final List list5;
    public final g2.a1_2 timeState;
    public final double width;
    public final g2.a1_2 colorState;
    public final g2.a1_2 phoneState;
    public final boolean enabled;
    public final double offset;

    /**
     * Parameters follow the argument order that SummaryBody receives, not the order in which the
     * fields are declared. Many share a type: nine g2.a1_2 states, five doubles, three ArrayLists
     * and five Lists. So callers must pass values strictly by position, because swapped arguments
     * of one type still compile.
     */
    public ProfileFormRenderer(boolean expanded, UserProfile profile, boolean enabled, List items, int count, double ratio, String title, double progress, ArrayList list1, ArrayList list2, ArrayList list3, List list4, List list5, ad.g0_2 navigator, List labels, List extras, g2.a1_2 nameState, g2.a1_2 emailState, double offset, double scale, double width, g2.a1_2 phoneState, g2.a1_2 dateState, g2.a1_2 timeState, g2.a1_2 countState, g2.a1_2 noteState, g2.a1_2 colorState, g2.a1_2 flagState) {
        this.expanded = expanded;
        this.profile = profile;
        this.enabled = enabled;
        this.items = items;
        this.count = count;
        this.ratio = ratio;
        this.title = title;
        this.progress = progress;
        this.list1 = list1;
        this.list2 = list2;
        this.list3 = list3;
        this.list4 = list4;
        this.list5 = list5;
        this.navigator = navigator;
        this.labels = labels;
        this.extras = extras;
        this.nameState = nameState;
        this.emailState = emailState;
        this.offset = offset;
        this.scale = scale;
        this.width = width;
        this.phoneState = phoneState;
        this.dateState = dateState;
        this.timeState = timeState;
        this.countState = countState;
        this.noteState = noteState;
        this.colorState = colorState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(final Object it, final Object element, final Object changedObj) {
        // The first argument is cast to d1.p1_2 and passed as innerPadding just before the g2.h0_2
        // object. The changed bits go to SummaryBody untested, unlike the two-argument lambdas
        // that check them with T first.
        d1.p1_2 innerPadding = (d1.p1_2) it;
        g2.h0_2 $composer = (g2.h0_2) element;
        int $changed = (Integer) changedObj;
        ProfileScreens.SummaryBody(expanded, profile, enabled, items, count, ratio, title, progress, list1, list2, list3, list4, list5, navigator, labels, extras, nameState, emailState, offset, scale, width, phoneState, dateState, timeState, countState, noteState, colorState, flagState, innerPadding,
                $composer, $changed);
        return yb.z_2.a;
    }
}
