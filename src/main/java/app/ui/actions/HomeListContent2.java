/*
 * Draws one list row for the item at a given index, with three row kinds picked by constructor:
 * chat threads, home documents and tasks. The shared fields change meaning by kind: extra is a
 * user profile, a passport title map or a home name map, and state and dataState hold open,
 * navigation or delete targets or a scope. Each row first folds the item scope and index checks
 * into dirty, then either calls W or builds its click actions and passes them to a card function.
 * Each action object from Q is reused unless its dependency check returns true or Q returns the
 * g2.k_2.a marker.
 */
package app.ui.actions;

import app.fixy.home.data.ChatThread;
import app.fixy.home.data.HomeDocument;
import app.fixy.home.data.TaskWithCategory;
import app.fixy.home.data.UserProfile;
import nc.Function0;
import nc.Function1;
import repository.RepositoryProvider;
import yb.Unit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class HomeListContent2 implements nc.g_2 {

    /**
     * Read with get(index) in every kind. Kind 1 casts it to ArrayList, so that kind needs an
     * ArrayList here.
     */
    public final List items;
    /**
     * Kinds 0 and 1 use it as the open target given to OpenChatAction or SetDocumentAction. Kind 2
     * casts it to ad.g0_2 as the scope for TaskAttachmentSaver.
     */
    public final Object state;
    public final Object extra;
    /**
     * Holds an o6.x_2 navigation value for kinds 0 and 2. Kind 1 stores a g2.a1_2 here instead and
     * uses it as the delete action's target.
     */
    public final Object dataState;
    /**
     * In kind 1 it decides whether onDelete is built. In kind 2 it decides whether completeAction
     * can be built, and it is what TaskItemCard gets as canDelete.
     */
    public final boolean showActions;

    // Item content for the chat thread list
    public HomeListContent2(List items, UserProfile profile, boolean showActions, o6.x_2 navController, g2.a1_2 onOpen) {
        this.kind = 0;
        this.items = items;
        this.extra = profile;
        this.showActions = showActions;
        this.dataState = navController;
        this.state = onOpen;
    }

    // Item content for the document list
    public HomeListContent2(ArrayList docs, boolean showActions, g2.a1_2 onOpen, LinkedHashMap passportMap, g2.a1_2 navController) {
        this.kind = 1;
        this.items = docs;
        this.showActions = showActions;
        this.state = onOpen;
        this.extra = passportMap;
        this.dataState = navController;
    }

    // Item content for the task list
    public HomeListContent2(List items, boolean showActions, LinkedHashMap homeNameById, o6.x_2 navController, ad.g0_2 scope) {
        this.kind = 2;
        this.items = items;
        this.showActions = showActions;
        this.extra = homeNameById;
        this.dataState = navController;
        this.state = scope;
    }

    /**
     * Set by the constructors to 0, 1 or 2. d treats every value other than 0 and 1 as the task
     * row.
     */
    public final int kind;

    @Override
    public final Object d(Object p1, Object p2, Object p3, Object p4) {
        switch (kind) {
            case 0: {
                f1.b_2 itemScope = (f1.b_2) p1;
                int index = ((Number) p2).intValue();
                g2.h0_2 composer = (g2.h0_2) p3;
                int changed = ((Number) p4).intValue();
                UserProfile profile = (UserProfile) extra;

                int dirty = changed;
                // When the bits under mask 6 of changed are clear, the scope check adds 4 if
                // composer.g returns true and 2 if not. The index is handled the same way under
                // mask 48, adding 32 or 16.
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.g(itemScope) ? 4 : 2);
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.e(index) ? 32 : 16;
                }
                // Worked example: with changed 0 and both checks false, dirty is 2 | 16 = 18, and
                // 18 & 0x93 is 18, not 146. So T gets true as its second argument. It gets false
                // only when dirty has bits 2, 16 and 128 set and bit 1 clear.
                if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
                    ChatThread t = (ChatThread) items.get(index);
                    // This b0 is matched by the q(false) at the end of this branch.
                    composer.b0(-557927519);

                    j3.f_2 icon = b0.d_2.u();

                    String peerName = t.peerName(profile.getUid());
                    String lastText = t.getLastText();
                    // The subtitle falls back to the fixed prompt when lastText is null or Y
                    // returns true for it; otherwise lastText is shown as is.
                    String text = (lastText != null) ? (wc.j_2.Y(lastText) ? null : lastText) : null;
                    String subtitle = (text != null) ? text : "Написать";

                    long lastAt = t.getLastAt();
                    boolean unread = t.unreadFor(profile.getUid());

                    // Single | makes every check run even after one returns true. The combined
                    // result, together with the profile check, decides whether a new
                    // OpenChatAction is built.
                    boolean invalid
                            = composer.h(showActions)
                            | composer.i((o6.x_2) dataState)
                            | composer.i(t);

                    boolean profileChanged = composer.i(profile) | invalid;

                    Object obj = composer.Q();

                    if (profileChanged || obj == g2.k_2.a) {
                        // extra is the same object as profile. The action also gets the
                        // showActions flag, the navigation value and the open state.
                        obj = new OpenChatAction(
                                t,
                                (UserProfile) extra,
                                showActions,
                                (o6.x_2) dataState,
                                (g2.a1_2) state);

                        composer.m0(obj);
                    }

                    HomeScreenKt3.ChatPane(
                            icon,
                            peerName,
                            subtitle,
                            lastAt,
                            unread,
                            null,
                            (Function0) obj,
                            composer,
                            0,
                            32);

                    composer.q(false);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                f1.b_2 itemScope = (f1.b_2) p1;
                int index = ((Number) p2).intValue();
                g2.h0_2 c = (g2.h0_2) p3;
                int changed = ((Number) p4).intValue();

                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty = changed | (c.g(itemScope) ? 4 : 2);
                }
                if ((changed & 48) == 0) {
                    dirty |= c.e(index) ? 32 : 16;
                }
                if (c.T(dirty & 1, (dirty & 0x93) != 146)) {
                    HomeDocument d = (HomeDocument) ((ArrayList) items).get(index);
                    c.b0(-62186046);

                    // The open action is rebuilt only when the check on this document returns true
                    // or Q returns the marker.
                    boolean documentChanged = c.g(d);
                    Object remembered = c.Q();

                    g2.d_2 empty = g2.k_2.a;

                    if (documentChanged || remembered == empty) {
                        remembered = new SetDocumentAction(d, (g2.a1_2) state, 0);

                        c.m0(remembered);
                    }

                    Function0 action = (Function0) remembered;

                    String passportId = d.getPassportItemId();
                    // passportTitle is null when the document has no passport item id, and also
                    // when the map has no entry for that id.
                    String passportTitle
                            = (passportId != null)
                            ? (String) ((LinkedHashMap) extra).get(passportId)
                            : null;

                    Function0 onDelete = null;

                    // When showActions is false, no delete action is built and DocumentCard gets
                    // null for onDelete. Each branch opens its own b0 key, and the q(false) after
                    // the branch follows either one.
                    if (showActions) {

                        c.b0(-61863275);

                        boolean deleteChanged = c.g(d);
                        Object deleteObj = c.Q();

                        if (deleteChanged || deleteObj == empty) {

                            deleteObj = new SetDocumentAction(d, (g2.a1_2) dataState, 1);

                            c.m0(deleteObj);
                        }

                        onDelete = (Function0) deleteObj;

                    } else {

                        c.b0(-61834105);
                    }

                    c.q(false);

                    // DocumentCard gets the open action and the optional delete action. The second
                    // q(false), after the trailing c2.i8_2.e call, matches the b0 opened at the
                    // start of the row.
                    LoadVisitsContent.DocumentCard(
                            d,
                            showActions,
                            action,
                            passportTitle,
                            onDelete,
                            c,
                            0,
                            0);

                    c2.i8_2.e(null, 0f, 0L, c, 0, 7);

                    c.q(false);
                } else {
                    c.W();
                }
                return Unit.INSTANCE;
            }

            default: {
                f1.b_2 itemScope = (f1.b_2) p1;
                int index = ((Number) p2).intValue();
                g2.h0_2 composer = (g2.h0_2) p3;
                int changed = ((Number) p4).intValue();
                ad.g0_2 scope = (ad.g0_2) state;
                o6.x_2 navController = (o6.x_2) dataState;

                int dirty = changed;
                if ((changed & 0x6) == 0) {
                    dirty = changed | (composer.g(itemScope) ? 4 : 2);
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.e(index) ? 32 : 16;
                }

                if (composer.T(dirty & 0x1, (dirty & 0x93) != 146)) {
                    TaskWithCategory taskCat = (TaskWithCategory) items.get(index);
                    composer.b0(-448515834);
                    {
                        // Emit the row layout node that hosts the task card
                        d1.w measure = d1.v_2.a(d1.i.g(4), w2.b_2.Z, composer, 6);

                        int hash = Long.hashCode(composer.T);
                        g2.o1_2 localMap = composer.m();
                        w2.q_2 materialized = w2.a_2.c(composer, w2.n_2.b);
                        w3.h_2.S.getClass();

                        w3.f_2 factory = w3.g_2.b;

                        composer.f0();

                        // composer.S chooses between l(factory) and p0(). The H calls then write
                        // the measure, local map, hash and materialized value under the w3.g_2
                        // keys.
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.p0();
                        }

                        g2.q_2.H(composer, measure, w3.g_2.f);
                        g2.q_2.H(composer, localMap, w3.g_2.e);
                        g2.q_2.H(composer, hash, w3.g_2.g);
                        g2.q_2.D(composer, w3.g_2.h);
                        g2.q_2.H(composer, materialized, w3.g_2.d);

                        // homeName is null when the task's home id is not in the map.
                        String homeName = (String) ((LinkedHashMap) extra).get(taskCat.getTask().getHomeId());

                        boolean changed1 = composer.i(navController) | composer.i(taskCat);

                        Object openAction = composer.Q();

                        g2.d_2 empty = g2.k_2.a;

                        if (changed1 || openAction == empty) {
                            // Built with kind 2 and kept as the open action; the completion branch
                            // builds the same class with kind 3.
                            openAction = new TaskNavigationAction(
                                    navController,
                                    taskCat,
                                    2);

                            composer.m0(openAction);
                        }

                        kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) openAction;
                        kotlin.jvm.functions.Function0 completeAction;
                        // No completion action is passed when actions are hidden or the task is
                        // already completed. Each branch pairs its own b0 key with a q(false)
                        // before moving on.
                        if (!showActions || taskCat.getTask().isCompleted()) {
                            composer.b0(-376393288);
                            composer.q(false);
                            completeAction = null;
                        } else {
                            composer.b0(-376506034);
                            boolean changed2 = composer.i(navController) | composer.i(taskCat);

                            Object remembered = composer.Q();

                            if (changed2 || remembered == empty) {
                                remembered = new TaskNavigationAction(
                                        navController,
                                        taskCat,
                                        3);

                                composer.m0(remembered);
                            }

                            completeAction = (kotlin.jvm.functions.Function0) remembered;
                            composer.q(false);
                        }

                        // These two callbacks have no dependency checks. They are stored once when
                        // Q returns the marker and reused unchanged afterwards.
                        Object processAction = composer.Q();

                        if (processAction == empty) {
                            processAction = EmptyCallback.instance;

                            composer.m0(processAction);
                        }

                        kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) processAction;

                        Object valueIgnorer = composer.Q();

                        if (valueIgnorer == empty) {
                            valueIgnorer = ValueCheckLambda.STRING_IGNORER;

                            composer.m0(valueIgnorer);
                        }

                        kotlin.jvm.functions.Function1 ignorer = (kotlin.jvm.functions.Function1) valueIgnorer;

                        // The attachment saver depends on the scope, the shared RepositoryProvider
                        // instance and the task; a true check on any of them rebuilds it.
                        boolean attachChanged = composer.i(scope);
                        attachChanged |= composer.i(RepositoryProvider.instance);
                        attachChanged |= composer.i(taskCat);

                        Object attachAction = composer.Q();

                        if (attachChanged || attachAction == empty) {
                            attachAction = new TaskAttachmentSaver(
                                    scope,
                                    taskCat,
                                    1);
                            composer.m0(attachAction);
                        }

                        boolean canDelete = showActions;
                        // TaskItemCard receives the attachment saver cast to Function4 and gets
                        // null as its fifth and tenth arguments.
                        TaskComponentsKt.TaskItemCard(
                                taskCat,
                                canDelete,
                                homeName,
                                action,
                                null,
                                completeAction,
                                action2,
                                ignorer,
                                (kotlin.jvm.functions.Function4) attachAction,
                                null,
                                composer,
                                14155776,
                                528);
                        // q(true) follows the f0 and node emission made for the row, and q(false)
                        // follows the b0 opened at the start of the row.
                        composer.q(true);
                        composer.q(false);
                    }
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
