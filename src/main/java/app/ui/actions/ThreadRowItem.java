/*
 * Per-index item callback for a list of task threads. For each index it reads the thread and
 * builds its title line, subtitle, time, unread flag and two click actions, then passes them to
 * HomeScreenKt3.ChatPane. Rows whose home the viewer owns get an extra UiUpdateAction, and every
 * row gets a HomeSelectionAction. Both actions are kept across calls through composer.Q and
 * composer.m0, and are rebuilt only when an input check returns true or Q returns the g2.k_2.a
 * marker.
 */
package app.ui.actions;

import app.data.RepositoryProvider;
import app.fixy.home.data.TaskThread;
import app.fixy.home.data.UserProfile;
import runtime.ComposerImpl;
import runtime.MutableState;
import java.util.ArrayList;
import nc.Function0;
import yb.Unit;

public final class ThreadRowItem implements nc.g_2 {
    public final ArrayList<TaskThread> $threads;
    public final UserProfile $viewer;
    public final boolean $isWorkerHome;
    public final o6.x_2 $onOpen;
    public final MutableState<TaskThread> $selectedThread;
    public final MutableState<String> $selectedUid;

    public ThreadRowItem(ArrayList<TaskThread> $threads, UserProfile $viewer, boolean $isWorkerHome, o6.x_2 $onOpen, MutableState<TaskThread> $selectedThread, MutableState<String> $selectedUid) {
        this.$threads = $threads;
        this.$viewer = $viewer;
        this.$isWorkerHome = $isWorkerHome;
        this.$onOpen = $onOpen;
        this.$selectedThread = $selectedThread;
        this.$selectedUid = $selectedUid;
    }

    @Override
    public final Object d(Object receiver, Object index, Object composerArg, Object changedArg) {
        f1.b_2 $receiver = (f1.b_2) receiver;
        int it = ((Number) index).intValue();
        ComposerImpl $composer = (ComposerImpl) composerArg;
        int $changed = ((Number) changedArg).intValue();
        String str;
        int $changed2;
        // Bits the caller left unset are filled in: the 6 mask gets 4 or 2 from composer.g on the
        // receiver, and the 48 mask gets 32 or 16 from composer.e on the index. For example,
        // changed 0 with g true and e false gives 4 | 16 = 20. Since 20 & 147 is 16, not 146, the
        // row is emitted.
        if (($changed & 6) == 0) {
            $changed2 = ($composer.g($receiver) ? 4 : 2) | $changed;
        } else {
            $changed2 = $changed;
        }
        if (($changed & 48) == 0) {
            $changed2 |= $composer.e(it) ? 32 : 16;
        }
        if ($composer.T($changed2 & 1, ($changed2 & 147) != 146)) {
            // The index must lie inside $threads; ArrayList.get throws otherwise.
            TaskThread thread = this.$threads.get(it);
            $composer.b0(-1704425530);
            j3.f_2 leading = p8.g_2.q();
            String title = thread.getTaskTitle();
            // The " · " plus assignee suffix is added only when the viewer owns the thread's home
            // and an assignee name exists. Otherwise an empty suffix is passed to a0.e_2.n.
            if (this.$viewer.ownsHome(thread.getHomeId())) {
                String who = thread.getAssigneeName();
                String str2 = who == null ? null : " · ".concat(who);
                str = str2 == null ? "" : str2;
            } else {
                str = "";
            }
            String secondaryLabel = a0.e_2.n(title, str);
            String sender = thread.getLastSenderName();
            // A sender that is null or rejected by wc.j_2.Y becomes null before it is placed with
            // the last text in the array given to zb.k_2.N, and ": " is passed to zb.l_2.d0.
            String subtitle = zb.l_2.d0(zb.k_2.N(new String[]{sender == null || wc.j_2.Y(sender) ? null : sender,
                    thread.getLastText()}), ": ", null, null, null, 62);
            long timestamp = thread.getLastAt();
            boolean isUnread = thread.unreadFor(this.$viewer.getUid());
            boolean ownsHome = this.$viewer.ownsHome(thread.getHomeId());
            g2.d_2 empty = g2.k_2.a;
            Function0 onElderRequest;
            if (ownsHome) {
                $composer.b0(-1703954207);
                // The owner action is rebuilt when composer.i returns true for the thread or the
                // repository provider, or when Q returns the g2.k_2.a marker. Non-owners get null,
                // and no action is stored for them.
                boolean invalid = $composer.i(thread) | $composer.i(RepositoryProvider.INSTANCE);
                Object rememberedValue = $composer.Q();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new UiUpdateAction(1, thread, this.$selectedThread);
                    $composer.m0(rememberedValue);
                }
                onElderRequest = (Function0) rememberedValue;
                $composer.q(false);
            } else {
                $composer.b0(-1703805904);
                $composer.q(false);
                onElderRequest = null;
            }
            boolean isWorkerHome = this.$isWorkerHome;
            o6.x_2 onOpen = this.$onOpen;
            // The open action depends on isWorkerHome, onOpen and thread, so a change reported for
            // any of them replaces the stored HomeSelectionAction.
            boolean invalid2 = $composer.h(isWorkerHome) | $composer.i(onOpen) | $composer.i(thread);
            Object rememberedValue2 = $composer.Q();
            if (invalid2 || rememberedValue2 == empty) {
                rememberedValue2 = new HomeSelectionAction(thread, isWorkerHome, onOpen, this.$selectedUid);
                $composer.m0(rememberedValue2);
            }
            HomeScreenKt3.ChatPane(leading, secondaryLabel, subtitle, timestamp, isUnread, onElderRequest, (Function0) rememberedValue2, $composer, 0, 0);
            $composer.q(false);
        } else {
            $composer.W();
        }
        return Unit.a;
    }
}
