/*
 * Renders one of several home-screen blocks, chosen by the int label fixed at construction. Each
 * constructor packs its arguments into five untyped Object slots and two g2.a1_2 state fields.
 * invoke then casts the slots back to the types that branch expects, so a slot holding the wrong
 * type fails with ClassCastException at render time, not when the object is built. Every branch
 * passes the low flag bits to composer.T and calls composer.W when that returns false. Click
 * handlers, mostly TaskShareAction, are reused from composer.Q and rebuilt only on emptyMarker or
 * when a checked input changed. Label 8 goes to renderReceiptSection; any label outside 0–8 goes
 * to the sound-settings block.
 */
package app.ui.actions;

import android.content.Context;

import actions.ActionCallback;
import app.fixy.home.data.ProposalKind;
import app.fixy.home.data.Task;
import app.fixy.home.data.UserProfile;
import app.report.DateUtilsKt;
import repository.HomeRepository;
import settings.MessageSound;
import settings.NotificationSound;
import settings.SendSound;

import java.util.ArrayList;
import java.util.List;

/**
 * Composable content blocks of the home screens; {@link #label} selects the block that
 * {@link #invoke(Object, Object)} renders, the other fields hold its captured values.
 */
public final class HomeScreenContent3 implements nc.e_2 {
    /**
     * Chooses the branch in invoke. Values 0 to 8 select their own case, and every other value,
     * including the 9 set by one constructor and any number passed to the generic constructor,
     * renders the sound-settings block.
     */
    public final int label;
    /**
     * Holds different things per label: a coroutine scope for 0, 3, 4, 5 and 7, a status string
     * for 8, and a state for 1, 2 and the default block. Its type is only checked by the cast in
     * the chosen branch.
     */
    public final Object owner;
    /**
     * Holds the branch's main value: a ForwardPayload for 0, a callback for 1, a Double amount for
     * 2, ids or titles as strings for 3, 4, 7 and 8, a Task for 6, an ActionCallback for 5, and a
     * picker state for the default block.
     */
    public final Object subject;
    /**
     * A state for most labels, but the Context for label 4; case 0 treats it as the error-text
     * state and case 8 reads it as a list state passed to zb.l_2.k0.
     */
    public final Object extra;
    /**
     * Holds a UserProfile for 0 and 4, a tab id for 3, the cancel callback for 7, the id list for
     * 8, an error state for 2, and a state for the remaining labels.
     */
    public final Object detail;
    /**
     * Holds the completion or submit callback for 0, 2 and 4, an action string for 3, the
     * attached-file list state for 8, and a state for 1, 5, 6, 7 and the default block.
     */
    public final Object trailing;
    /**
     * Shared by every label with a meaning set per branch: the contractor list for 0, the text
     * that decides button enablement for 1, the amount text for 2, a Boolean loading flag for 4, 7
     * and 8, the ProposalKind for 6, and the NotificationSound for the default block.
     */
    public final g2.a1_2 firstState;
    /**
     * Second state for every label: the loading flag in case 0, the note text in case 2, the
     * receipt field text in case 8, the target of ResetStateAction mode 8 in case 6, and the
     * picker state for the notification sound in the default block.
     */
    public final g2.a1_2 secondState;


    /**
     * Builds the label-4 block. The title string goes to subject and the Context goes to extra, so
     * case 4 can hand the scope, context, profile, both states, title and callback to its
     * TaskShareAction.
     */
    public HomeScreenContent3(ad.g0_2 coroutineScope, Context context, UserProfile userProfile, g2.a1_2 mutableState, g2.a1_2 mutableState2, String str2, nc.a_2 function0) {
        this.label = 4;
        this.owner = coroutineScope;
        this.subject = str2;
        this.extra = context;
        this.detail = userProfile;
        this.trailing = function0;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    /**
     * Draws the label-8 block inside one column spaced by d1.i.g(10). When the Boolean in
     * firstState is true, it only calls c2.d8_2.a. Otherwise it draws the subject text, an input
     * bound to secondState, a photo button that reports status through owner, a list of attached
     * files, and a hint line. The result is always yb.z_2.a.
     */
    private final Object renderReceiptSection(Object obj, Object obj2) {
        String text = (String) this.subject;
        String statusText = (String) this.owner;
        List userIds = (List) this.detail;
        g2.a1_2 traceMode = (g2.a1_2) this.extra;
        g2.a1_2 mutableState = (g2.a1_2) this.trailing;
        g2.h0_2 composer = (g2.h0_2) obj;
        int i = (Integer) obj2;
        // The first argument is i & 1 and the second is whether the two low bits differ from 2.
        // For i = 2 they are 0 and false, for i = 3 they are 1 and true, and for i = 0 they are 0
        // and true. When composer.T returns false the block draws nothing and only composer.W
        // runs.
        if (composer.T(i & 1, (i & 3) != 2)) {
            d1.w columnPolicy = d1.v_2.a(d1.i.g(10), w2.b_2.Z, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            g2.o1_2 localMap = composer.m();
            w2.q_2 modifier = w2.a_2.c(composer, w2.n_2.b);
            w3.h_2.S.getClass();
            w3.f_2 factory = w3.g_2.b;
            composer.f0();
            // When composer.S is true the node factory goes to composer.l, otherwise composer.p0
            // is called. The five g2.q_2 setter calls that follow come after either path and pass
            // the column policy, local map, hash code and modifier in the same order as every
            // other column and row in this file.
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.p0();
            }
            g2.q_2.H(composer, columnPolicy, w3.g_2.f);
            g2.q_2.H(composer, localMap, w3.g_2.e);
            g2.q_2.H(composer, hashCode, w3.g_2.g);
            g2.q_2.D(composer, w3.g_2.h);
            g2.q_2.H(composer, modifier, w3.g_2.d);
            // Each of the two branches opens with its own b0 key and closes with q(false). The
            // q(true) after the if/else closes the column opened above for both branches.
            if (((Boolean) this.firstState.getValue()).booleanValue()) {
                composer.b0(-2012136143);
                c2.d8_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                composer.q(false);
            } else {
                composer.b0(-2012021412);
                g2.t2_2 localKey = c2.pb_2.a;
                c2.ba_2.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((c2.ob_2) composer.k(localKey)).k, composer, 0, 0, 131070);
                g2.a1_2 mutableState3 = this.secondState;
                String str = (String) mutableState3.getValue();
                d1.e0_2 dimenValue = d1.b2_2.a;
                Object o0 = composer.Q();
                g2.d_2 emptyMarker = g2.k_2.a;
                // The handler is built once and stored through composer.m0. Later passes get the
                // same object back from composer.Q, and since no input is checked here it is never
                // rebuilt while the slot is filled.
                if (o0 == emptyMarker) {
                    o0 = new StateUpdateAction2(mutableState3, 0);
                    composer.m0(o0);
                }
                PassportScaffold.inputField(str, (nc.c_2) o0, dimenValue, false, false, null, HomeScreens.receiptFieldLabel, null, null, null, null, null, null, null, true, 0, 0, null, composer, 1573296, 196608, 1015736);
                Object o02 = composer.Q();
                if (o02 == emptyMarker) {
                    // ResultHandler is given the extra state and the field state, so the photo
                    // button's result can update both the list passed to zb.l_2.k0 and the text
                    // field's value.
                    o02 = new ResultHandler(6, traceMode, mutableState3);
                    composer.m0(o02);
                }
                // The label reads "receipt photo — recognize the amount". The first argument is
                // the status string captured in owner.
                HomeComposables.photoAttachButton(statusText, "Фото чека — распознать сумму", (nc.e_2) o02, null, composer, 432);
                List value = (List) mutableState.getValue();
                // Computed again on every pass from the current value of the extra state and the
                // captured id list, so the attached list follows changes to that state without its
                // own cache.
                ArrayList arrayList = zb.l_2.k0((List) traceMode.getValue(), userIds);
                Object o03 = composer.Q();
                if (o03 == emptyMarker) {
                    o03 = new StateUpdateAction2(mutableState, 1);
                    composer.m0(o03);
                }
                // Gets the current file list from trailing, the combined list from zb.l_2.k0, a
                // heading meaning "already attached", and a handler built once over trailing with
                // StateUpdateAction2 mode 1.
                HomeScreens.attachedFilesList(value, arrayList, "Уже приложено", (nc.c_2) o03, composer, 3456);
                h4.n0_2 textStyle = ((c2.ob_2) composer.k(localKey)).l;
                // The hint says the receipt is attached at once and stays here for next time. It
                // is drawn with color s from c2.u1_2.a and text style l, like the summary lines in
                // cases 0 and 2.
                c2.ba_2.b("Чек приложится сразу и останется здесь навсегда — в следующий раз искать не придётся.", null, ((c2.t1_2) composer.k(c2.u1_2.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.W();
        }
        return yb.z_2.a;
    }

    /**
     * Renders the block for the current label. obj is cast to the composer and obj2 to the flag
     * int, and every path returns yb.z_2.a. The repository, base modifier and emptyMarker are read
     * once here so each case can use them in change checks and cache tests.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        HomeRepository repository = HomeRepository.INSTANCE;
        w2.n_2 modifierBase = w2.n_2.b;
        yb.z_2 unit = yb.z_2.a;
        g2.d_2 emptyMarker = g2.k_2.a;
        switch (this.label) {
            case 0: {
                g2.s2_2 contractorsState = this.firstState;
                ForwardPayload messageDraft = (ForwardPayload) this.subject;
                ad.g0_2 coroutineScope = (ad.g0_2) this.owner;
                UserProfile userProfile = (UserProfile) this.detail;
                nc.a_2 onDone = (nc.a_2) this.trailing;
                g2.a1_2 errorState = (g2.a1_2) this.extra;
                g2.h0_2 composer = (g2.h0_2) obj;
                int i = (Integer) obj2;
                // Same bit test as the other blocks: flags 2 skip drawing and call composer.W,
                // while 0, 1 and 3 draw.
                boolean z = (i & 3) != 2;
                w3.f2_2 applier = composer.a;
                if (composer.T(i & 1, z)) {
                    d1.g_2 spacing = d1.i.g(6);
                    w2.g_2 alignment = w2.b_2.Z;
                    d1.w columnPolicy = d1.v_2.a(spacing, alignment, composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    g2.o1_2 localMap = composer.m();
                    w2.q_2 modifier = w2.a_2.c(composer, modifierBase);
                    w3.h_2.S.getClass();
                    w3.f_2 factory = w3.g_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.p0();
                    }
                    w3.e_2 policySetter = w3.g_2.f;
                    g2.q_2.H(composer, columnPolicy, policySetter);
                    w3.e_2 localMapSetter = w3.g_2.e;
                    g2.q_2.H(composer, localMap, localMapSetter);
                    Integer num = hashCode;
                    w3.e_2 hashSetter = w3.g_2.g;
                    g2.q_2.H(composer, num, hashSetter);
                    w3.d_2 hashApplier = w3.g_2.h;
                    g2.q_2.D(composer, hashApplier);
                    w3.e_2 modifierSetter = w3.g_2.d;
                    g2.q_2.H(composer, modifier, modifierSetter);
                    String messageText = messageDraft.text;
                    List list = messageDraft.documents;
                    // The first line of the summary is the result of zb.l_2.Y over the split
                    // message text. A null result, for example for a message that yields no
                    // pieces, becomes the empty string so the join below never sees null.
                    String str2 = (String) zb.l_2.Y(wc.j_2.c0(messageText));
                    if (str2 == null) {
                        str2 = "";
                    }
                    // The file-count suffix is added only when the draft has documents. A
                    // text-only draft shows just the first text part, and a draft with no text and
                    // no files shows an empty line.
                    String str3 = !list.isEmpty() ? d9.c_2.i(list.size(), " · файлов: ") : "";
                    String summary = a0.e_2.n(str2, str3);
                    h4.n0_2 textStyle = ((c2.ob_2) composer.k(c2.pb_2.a)).l;
                    c2.ba_2.b(summary, null, ((c2.t1_2) composer.k(c2.u1_2.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                    List value = (List) contractorsState.getValue();
                    g2.a1_2 loadingState = this.secondState;
                    // The list is shown only when the loading flag is false and the list value is
                    // non-null. Otherwise c2.d8_2.a is drawn, which covers both the initial null
                    // list and a reload in progress.
                    if (!((Boolean) loadingState.getValue()).booleanValue() && value != null) {
                        // An empty, loaded list shows a fixed message saying there are no open
                        // tasks with a contractor and no connected contractors, and no rows or
                        // scroll container are created.
                        if (value.isEmpty()) {
                            composer.b0(789979798);
                            c2.ba_2.b("Нет открытых заданий с исполнителем и нет подключённых исполнителей.", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                            composer.q(false);
                        } else {
                            composer.b0(789985694);
                            Iterable iterable = value;
                            // The list column is capped at height 360 by d1.b2_2.h and made
                            // scrollable, so a long contractor list scrolls inside the block
                            // instead of pushing the error text below it out of view.
                            w2.q_2 scrollModifier = x0.n_2.p(d1.b2_2.h(modifierBase, 0.0f, 360, 1), x0.n_2.o(composer), true);
                            d1.w listPolicy = d1.v_2.a(d1.i.c, alignment, composer, 0);
                            int hashCode2 = Long.hashCode(composer.T);
                            g2.o1_2 localMap2 = composer.m();
                            w2.q_2 listModifier = w2.a_2.c(composer, scrollModifier);
                            composer.f0();
                            if (composer.S) {
                                composer.l(factory);
                            } else {
                                composer.p0();
                            }
                            g2.q_2.H(composer, listPolicy, policySetter);
                            g2.q_2.H(composer, localMap2, localMapSetter);
                            a0.e_2.v(hashCode2, composer, hashSetter, composer, hashApplier);
                            g2.q_2.H(composer, listModifier, modifierSetter);
                            // This b0 opens the loop group. The q(false), q(true) and q(false)
                            // after the loop close it, then the list column, then the non-empty
                            // branch, in that order.
                            composer.b0(972512630);
                            for (NamedBase namedBase : (Iterable<NamedBase>) iterable) {
                                String name = namedBase.name;
                                d1.e0_2 fillWidth = d1.b2_2.a;
                                // Uses bitwise | rather than ||, so every g and i check runs even
                                // after one returns true. The handler is rebuilt when any of
                                // scope, profile, draft, repository, this row's item or onDone has
                                // changed.
                                boolean changed = composer.i(coroutineScope) | composer.i(userProfile) | composer.i(messageDraft) | composer.i(repository) | composer.g(namedBase)
                                        | composer.g(onDone);
                                Object onClick = composer.Q();
                                if (changed || onClick == emptyMarker) {
                                    // Each row gets its own TaskShareAction holding its NamedBase,
                                    // the loading state, the error state and onDone. A click
                                    // therefore sends the draft to that row's entry and reports
                                    // progress through the same loading flag that hides the list
                                    // above.
                                    onClick = new TaskShareAction(coroutineScope, loadingState, namedBase, userProfile, messageDraft, onDone, errorState);
                                    composer.m0(onClick);
                                }
                                c2.ba_2.b(name, d1.c_2.E(x0.n_2.j(fillWidth, false, null, (nc.a_2) onClick, 15), 0.0f, 12, 1), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                                c2.i8_2.e(null, 0.0f, 0L, composer, 0, 7);
                            }
                            composer.q(false);
                            composer.q(true);
                            composer.q(false);
                        }
                    } else {
                        composer.b0(789977591);
                        c2.d8_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                        composer.q(false);
                    }
                    // A null error adds nothing. Both branches open a group with keys that differ
                    // by one, and the single q(false) after the if/else closes whichever one was
                    // opened.
                    String str5 = (String) errorState.getValue();
                    if (str5 == null) {
                        composer.b0(-1279064084);
                    } else {
                        composer.b0(-1279064083);
                        c2.ba_2.b(str5, null, ((c2.t1_2) composer.k(c2.u1_2.a)).w, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    }
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 1: {
                nc.i callback = (nc.i) this.subject;
                g2.a1_2 extraState = (g2.a1_2) this.extra;
                g2.a1_2 ownerState = (g2.a1_2) this.owner;
                g2.a1_2 detailState = (g2.a1_2) this.detail;
                g2.a1_2 trailingState = (g2.a1_2) this.trailing;
                g2.h0_2 composer = (g2.h0_2) obj;
                int i6 = (Integer) obj2;
                // Draws a single button for label 1. Its handler is rebuilt only when the callback
                // itself changes. The six states are not part of that check, so the cached handler
                // keeps the state objects it was first built with.
                if (composer.T(i6 & 1, (i6 & 3) != 2)) {
                    boolean changed = composer.g(callback);
                    Object o2 = composer.Q();
                    g2.a1_2 textState = this.firstState;
                    if (changed || o2 == emptyMarker) {
                        o2 = new TaskShareAction(callback, textState, this.secondState, extraState, ownerState, detailState, trailingState);
                        composer.m0(o2);
                    }
                    // The enabled flag is the negation of wc.j_2.Y applied to the current text in
                    // firstState. It is read on each pass, so the button updates as that text
                    // changes, without rebuilding the handler.
                    c2.i8_2.n((nc.a_2) o2, null, !wc.j_2.Y((String) textState.getValue()), null, null, null, AppRoutes.saveButtonContent, composer, 805306368, 506);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 2: {
                nc.a_2 function05 = (nc.a_2) this.trailing;
                Number number = (Double) this.subject;
                g2.a1_2 enabledState = (g2.a1_2) this.extra;
                g2.a1_2 ownerState = (g2.a1_2) this.owner;
                g2.s2_2 errorState = (g2.a1_2) this.detail;
                g2.h0_2 composer = (g2.h0_2) obj;
                int i8 = (Integer) obj2;
                if (composer.T(i8 & 1, (i8 & 3) != 2)) {
                    d1.w columnPolicy = d1.v_2.a(d1.i.g(10), w2.b_2.Z, composer, 6);
                    int hashCode3 = Long.hashCode(composer.T);
                    g2.o1_2 localMap = composer.m();
                    w2.q_2 modifier3 = w2.a_2.c(composer, modifierBase);
                    w3.h_2.S.getClass();
                    w3.f_2 factory2 = w3.g_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.l(factory2);
                    } else {
                        composer.p0();
                    }
                    g2.q_2.H(composer, columnPolicy, w3.g_2.f);
                    g2.q_2.H(composer, localMap, w3.g_2.e);
                    g2.q_2.H(composer, hashCode3, w3.g_2.g);
                    g2.q_2.D(composer, w3.g_2.h);
                    g2.q_2.H(composer, modifier3, w3.g_2.d);
                    String text = (String) this.firstState.getValue();
                    // These keyboard options go only to the amount field. The note field below
                    // passes null in that position.
                    m1.k0_2 options = new m1.k0_2(3, 0, 123);
                    d1.e0_2 dimenValue = d1.b2_2.a;
                    Object o0_2 = composer.Q();
                    if (o0_2 == emptyMarker) {
                        o0_2 = new StateUpdater(this.firstState, 22);
                        composer.m0(o0_2);
                    }
                    PassportScaffold.inputField(text, (nc.c_2) o0_2, dimenValue, false, false, null, AppRoutes.amountFieldLabel, null, null, null, null, null, options, null, true, 0, 0, null, composer, 1573296, 199680, 1007544);
                    String value2 = (String) this.secondState.getValue();
                    Object o1 = composer.Q();
                    if (o1 == emptyMarker) {
                        o1 = new StateUpdater(this.secondState, 23);
                        composer.m0(o1);
                    }
                    PassportScaffold.inputField(value2, (nc.c_2) o1, dimenValue, false, false, null, AppRoutes.noteFieldLabel, AppRoutes.notePlaceholder, null, null, null, null, null, null, true, 0, 0, null, composer, 14156208, 196608, 1015608);
                    // Rebuilt when the submit callback changes. RunWrapper mode 2 wraps the
                    // callback, so the button always calls the onSubmit captured for this
                    // instance.
                    boolean changed = composer.g(function05);
                    Object o3 = composer.Q();
                    if (changed || o3 == emptyMarker) {
                        o3 = new RunWrapper(2, function05);
                        composer.m0(o3);
                    }
                    // The button's enabled argument is the negation of the extra state's value.
                    // The extra and owner states are also given to ReceiptPhotoButton, which draws
                    // the button content from them.
                    c2.i8_2.n((nc.a_2) o3, null, !((Boolean) enabledState.getValue()).booleanValue(), null, null, null, q2.j_2.d(1742555406, new ReceiptPhotoButton(0, (androidx.compose.runtime.MutableState) enabledState, (androidx.compose.runtime.MutableState) ownerState), composer), composer, 805306368, 506);
                    // Null, zero, negative and NaN amounts all become null here, because NaN > 0
                    // is false, and no tip line is drawn for them.
                    if (number == null || !(number.doubleValue() > 0.0d)) {
                        number = null;
                    }
                    if (number == null) {
                        composer.b0(1779080019);
                        composer.q(false);
                    } else {
                        composer.b0(1779080020);
                        double doubleValue = number.doubleValue();
                        // The tip is a tenth of the debt rounded by Math.rint, which rounds halves
                        // to the even neighbour. A debt of 1234.0 gives 123.4, shown as 123. A
                        // debt of 125.0 gives 12.5, shown as 12. A debt of 135.0 gives 13.5, shown
                        // as 14. Both amounts are formatted in RUB.
                        String result = r.r_2.f("Заказчику уйдёт долг ", HomeComposables.formatMoney("RUB", doubleValue), " и ещё ", HomeComposables.formatMoney("RUB", Math.rint(doubleValue * 0.1d)), " вам в чаевые — за то, что выручили.");
                        h4.n0_2 textStyle = ((c2.ob_2) composer.k(c2.pb_2.a)).l;
                        c2.ba_2.b(result, null, ((c2.t1_2) composer.k(c2.u1_2.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                        composer.q(false);
                    }
                    // Same optional error line as case 0, but with text style l from c2.pb_2.a. A
                    // null error opens and closes an empty group.
                    String value3 = (String) errorState.getValue();
                    if (value3 == null) {
                        composer.b0(1779473099);
                    } else {
                        composer.b0(1779473100);
                        c2.ba_2.b(value3, null, ((c2.t1_2) composer.k(c2.u1_2.a)).w, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((c2.ob_2) composer.k(c2.pb_2.a)).l, composer, 0, 0, 131066);
                    }
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 3: {
                String id = (String) this.subject;
                ad.g0_2 scope = (ad.g0_2) this.owner;
                String tabId = (String) this.detail;
                String action = (String) this.trailing;
                g2.a1_2 mutableState13 = (g2.a1_2) this.extra;
                g2.h0_2 composer = (g2.h0_2) obj;
                int intValue = (Integer) obj2;
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    // Bitwise | makes every check run. The two states and the extra state are not
                    // checked, so they are captured only when the handler is first built or when
                    // an id, the scope, the repository, the tab or the action changes.
                    boolean changed = composer.g(id) | composer.i(scope) | composer.i(repository) | composer.g(tabId) | composer.g(action);
                    Object onClick = composer.Q();
                    if (changed || onClick == emptyMarker) {
                        onClick = new TaskShareAction(scope, this.firstState, this.secondState, mutableState13, id, action, tabId);
                        composer.m0(onClick);
                    }
                    // The enabled argument is the constant false here and in case 5, whereas cases
                    // 1, 2, 4 and 7 compute it from state.
                    c2.i8_2.n((nc.a_2) onClick, null, false, null, null, null, AppRoutes.confirmButtonContent, composer, 805306368, 510);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 4: {
                ad.g0_2 scope2 = (ad.g0_2) this.owner;
                String title = (String) this.subject;
                Context context = (Context) this.extra;
                UserProfile profile = (UserProfile) this.detail;
                nc.a_2 guideCallback = (nc.a_2) this.trailing;
                g2.h0_2 composer = (g2.h0_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer.T(intValue2 & 1, (intValue2 & 3) != 2)) {
                    g2.a1_2 loadingState = this.firstState;
                    // The button is enabled only while the Boolean in firstState is false. The
                    // same state is passed to ContractorScreenLambda2, so the button content and
                    // its enabled flag both follow one loading flag.
                    boolean enabled = !((Boolean) loadingState.getValue()).booleanValue();
                    // The handler is rebuilt when the scope, title, context, profile or guide
                    // callback changes. The loading state and secondState go to TaskShareAction,
                    // but changes to them do not trigger a rebuild.
                    boolean changed = composer.i(scope2) | composer.g(title) | composer.i(context) | composer.i(profile) | composer.g(guideCallback);
                    Object o5 = composer.Q();
                    if (changed || o5 == emptyMarker) {
                        o5 = new TaskShareAction(scope2, context, profile, loadingState, this.secondState, title, guideCallback);
                        composer.m0(o5);
                    }
                    c2.i8_2.n((nc.a_2) o5, null, enabled, null, null, null, q2.j_2.d(-88226484, new ContractorScreenLambda2(loadingState, 7), composer), composer, 805306368, 506);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 5: {
                ad.g0_2 scope3 = (ad.g0_2) this.owner;
                ActionCallback action2 = (ActionCallback) this.subject;
                g2.a1_2 extraState = (g2.a1_2) this.extra;
                g2.a1_2 detailState = (g2.a1_2) this.detail;
                g2.a1_2 trailingState = (g2.a1_2) this.trailing;
                g2.h0_2 composer = (g2.h0_2) obj;
                int intValue3 = (Integer) obj2;
                if (composer.T(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Only the scope, the action callback and the repository singleton are
                    // checked. The five states are captured the first time the handler is built
                    // and kept until one of those three changes.
                    boolean changed = composer.i(scope3) | composer.i(action2) | composer.i(repository);
                    Object onClick = composer.Q();
                    if (changed || onClick == emptyMarker) {
                        onClick = new TaskShareAction(scope3, this.firstState, this.secondState, extraState, detailState, trailingState, action2);
                        composer.m0(onClick);
                    }
                    c2.i8_2.n((nc.a_2) onClick, null, false, null, null, null, AppRoutes.applyButtonContent, composer, 805306368, 510);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 6: {
                Task task = (Task) this.subject;
                g2.a1_2 timePickerState = (g2.a1_2) this.extra;
                g2.a1_2 mutableState7 = (g2.a1_2) this.owner;
                g2.a1_2 mutableState6 = (g2.a1_2) this.detail;
                g2.a1_2 mutableState8 = (g2.a1_2) this.trailing;
                g2.h0_2 composer = (g2.h0_2) obj;
                int i18 = (Integer) obj2;
                boolean z7 = (i18 & 3) != 2;
                w3.f2_2 applier = composer.a;
                if (composer.T(i18 & 1, z7)) {
                    // The whole label-6 form is one scrollable column spaced by d1.i.g(12), so the
                    // optional time picker and the comment field can scroll when they do not fit.
                    w2.q_2 scrollModifier = x0.n_2.p(modifierBase, x0.n_2.o(composer), true);
                    d1.w columnPolicy = d1.v_2.a(d1.i.g(12), w2.b_2.Z, composer, 6);
                    int hashCode4 = Long.hashCode(composer.T);
                    g2.o1_2 localMap = composer.m();
                    w2.q_2 columnModifier = w2.a_2.c(composer, scrollModifier);
                    w3.h_2.S.getClass();
                    w3.f_2 factory3 = w3.g_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.l(factory3);
                    } else {
                        composer.p0();
                    }
                    w3.e_2 policySetter = w3.g_2.f;
                    g2.q_2.H(composer, columnPolicy, policySetter);
                    w3.e_2 localMapSetter = w3.g_2.e;
                    g2.q_2.H(composer, localMap, localMapSetter);
                    Integer num = hashCode4;
                    w3.e_2 hashSetter = w3.g_2.g;
                    g2.q_2.H(composer, num, hashSetter);
                    w3.d_2 hashApplier = w3.g_2.h;
                    g2.q_2.D(composer, hashApplier);
                    w3.e_2 modifierSetter = w3.g_2.d;
                    g2.q_2.H(composer, columnModifier, modifierSetter);
                    String title2 = task.getTitle();
                    g2.t2_2 localKey2 = c2.pb_2.a;
                    h4.n0_2 titleStyle = ((c2.ob_2) composer.k(localKey2)).k;
                    g2.t2_2 localKey3 = c2.u1_2.a;
                    c2.ba_2.b(title2, null, ((c2.t1_2) composer.k(localKey3)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    d1.g_2 spacing = d1.i.g(8);
                    d1.e0_2 dimenValue2 = d1.b2_2.a;
                    d1.x1_2 rowPolicy = d1.v1_2.a(spacing, w2.b_2.W, composer, 6);
                    int hashCode5 = Long.hashCode(composer.T);
                    g2.o1_2 localMap2 = composer.m();
                    w2.q_2 rowModifier = w2.a_2.c(composer, dimenValue2);
                    composer.f0();
                    if (composer.S) {
                        composer.l(factory3);
                    } else {
                        composer.p0();
                    }
                    g2.q_2.H(composer, rowPolicy, policySetter);
                    g2.q_2.H(composer, localMap2, localMapSetter);
                    a0.e_2.v(hashCode5, composer, hashSetter, composer, hashApplier);
                    g2.q_2.H(composer, rowModifier, modifierSetter);
                    g2.a1_2 kindState = this.firstState;
                    ProposalKind kind = (ProposalKind) kindState.getValue();
                    // The chip shows as selected only when the current kind is RESCHEDULE_VISIT.
                    // Its handler, built once with ResetStateAction mode 6 over the same state,
                    // writes the kind the chip stands for.
                    boolean z8 = kind == ProposalKind.RESCHEDULE_VISIT;
                    w2.q_2 weightModifier = d1.y1.a(modifierBase, 1.0f);
                    Object o1_2 = composer.Q();
                    if (o1_2 == emptyMarker) {
                        o1_2 = new ResetStateAction(kindState, 6);
                        composer.m0(o1_2);
                    }
                    c2.k1_2.e(z8, (nc.a_2) o1_2, HomeScreens.rescheduleChipLabel, weightModifier, false, HomeScreens.rescheduleChipIcon, null, null, null, null, composer, 197040, 4048);
                    // The kind is read again for the second chip. If both chip handlers run in one
                    // frame, each chip reflects the value current at its own read.
                    boolean value4 = (ProposalKind) kindState.getValue() == ProposalKind.EDIT_INTERVAL;
                    w2.q_2 weightModifier2 = d1.y1.a(modifierBase, 1.0f);
                    Object o0_3 = composer.Q();
                    if (o0_3 == emptyMarker) {
                        o0_3 = new ResetStateAction(kindState, 7);
                        composer.m0(o0_3);
                    }
                    c2.k1_2.e(value4, (nc.a_2) o0_3, HomeScreens.intervalChipLabel, weightModifier2, false, HomeScreens.intervalChipIcon, null, null, null, null, composer, 197040, 4048);
                    composer.q(true);
                    // RESCHEDULE_VISIT shows the current date and time plus a time picker. Any
                    // other kind, including EDIT_INTERVAL and null, takes the else branch with the
                    // interval field.
                    if ((ProposalKind) kindState.getValue() == ProposalKind.RESCHEDULE_VISIT) {
                        composer.b0(1827583509);
                        long nextDueAt = task.getNextDueAt();
                        List list2 = DateUtilsKt.entries;
                        String result2 = DateUtilsKt.formatDate(nextDueAt);
                        String result3 = StringUtils.formatVisitTime(task.getVisitMinutes());
                        // When StringUtils.formatVisitTime returns null, the " в " part is left
                        // out. The line then shows only the formatted date from getNextDueAt.
                        String str = result3 != null ? " в ".concat(result3) : "";
                        c2.ba_2.b(d9.c_2.m("Сейчас: ", result2, str), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((c2.ob_2) composer.k(localKey2)).l, composer, 0, 0, 131070);
                        Object o1_3 = composer.Q();
                        if (o1_3 == emptyMarker) {
                            o1_3 = new ResetStateAction(this.secondState, 8);
                            composer.m0(o1_3);
                        }
                        // This button's content is drawn by ContractorScreenLambda2 mode 9 from
                        // the extra state, while its click resets secondState through
                        // ResetStateAction mode 8.
                        c2.i8_2.j((nc.a_2) o1_3, dimenValue2, false, null, null, null, null, q2.j_2.d(404486499, new ContractorScreenLambda2(timePickerState, 9), composer), composer, 805306422, 508);
                        Integer num2 = (Integer) mutableState7.getValue();
                        Object o2_2 = composer.Q();
                        if (o2_2 == emptyMarker) {
                            o2_2 = new ValueSetter(mutableState7, 18);
                            composer.m0(o2_2);
                        }
                        // The picker reads the Integer in the owner state, which may be null, and
                        // writes back through ValueSetter mode 18 on that same state.
                        StringUtils.visitTimePicker(num2, false, (nc.c_2) o2_2, composer, 384, 2);
                        composer.q(false);
                    } else {
                        // In the interval branch, the current interval from getIntervalDays is
                        // shown, and the new value is typed into a text field bound to the detail
                        // state with a suffix label.
                        composer.b0(1828161783);
                        c2.ba_2.b(r.r_2.d("Сейчас: ", StringUtils.formatInterval(task.getIntervalDays())), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((c2.ob_2) composer.k(localKey2)).l, composer, 0, 0, 131070);
                        String value5 = (String) mutableState6.getValue();
                        Object o2_3 = composer.Q();
                        if (o2_3 == emptyMarker) {
                            o2_3 = new ValueSetter(mutableState6, 19);
                            composer.m0(o2_3);
                        }
                        PassportScaffold.inputField(value5, (nc.c_2) o2_3, dimenValue2, false, false, null, HomeScreens.intervalFieldLabel, null, null, null, HomeScreens.intervalFieldSuffix, null, null, null, true, 0, 0, null, composer, 1573296, 196614, 1014712);
                        composer.q(false);
                    }
                    String reason = (String) mutableState8.getValue();
                    // The comment field is at least 60 and at most 120 in height. It is the only
                    // field in this file that passes false and 2 in the positions where the
                    // single-line fields pass true and 0.
                    w2.q_2 heightModifier = d1.b2_2.g(dimenValue2, 60, 120);
                    Object o3 = composer.Q();
                    if (o3 == emptyMarker) {
                        o3 = new ValueSetter(mutableState8, 20);
                        composer.m0(o3);
                    }
                    PassportScaffold.inputField(reason, (nc.c_2) o3, heightModifier, false, false, null, HomeScreens.commentFieldLabel, null, null, null, null, null, null, null, false, 0, 2, null, composer, 1573296, 12582912, 917432);
                    h4.n0_2 textStyle = ((c2.ob_2) composer.k(localKey2)).l;
                    // Warns that the change applies only after the customer confirms. The message
                    // is fixed and shown for both proposal kinds.
                    c2.ba_2.b("Изменение применится только после того, как заказчик подтвердит.", null, ((c2.t1_2) composer.k(localKey3)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 131066);
                    composer.q(true);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 7: {
                ad.g0_2 scope4 = (ad.g0_2) this.owner;
                String inviteId = (String) this.subject;
                nc.e_2 onCancel = (nc.e_2) this.detail;
                g2.a1_2 mutableState14 = (g2.a1_2) this.extra;
                g2.a1_2 trailingState = (g2.a1_2) this.trailing;
                g2.h0_2 composer = (g2.h0_2) obj;
                int intValue4 = (Integer) obj2;
                if (composer.T(intValue4 & 1, (intValue4 & 3) != 2)) {
                    g2.a1_2 loadingState = this.firstState;
                    // The button is disabled while the Boolean in firstState is true, so a second
                    // press during a pending action has no effect.
                    boolean enabled = !((Boolean) loadingState.getValue()).booleanValue();
                    // A rebuild is triggered by the scope, the repository, the invite id or
                    // onCancel. The states given to TaskShareAction are not checked.
                    boolean changed = composer.i(scope4) | composer.i(repository) | composer.g(inviteId) | composer.g(onCancel);
                    Object onClick = composer.Q();
                    if (changed || onClick == emptyMarker) {
                        onClick = new TaskShareAction(scope4, loadingState, this.secondState, mutableState14, trailingState, inviteId, onCancel);
                        composer.m0(onClick);
                    }
                    c2.i8_2.n((nc.a_2) onClick, null, enabled, null, null, null, HomeScreens.actionButtonContent, composer, 805306368, 506);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 8:
                return renderReceiptSection(obj, obj2);
            // Also reached when label is 9, the value its constructor sets. It builds three rows
            // for the notification, message and send sounds. Each row has a title, the soundUri
            // from its state, and a picker handler built once.
            default: {
                g2.s2_2 messageSoundState = (g2.a1_2) this.extra;
                g2.a1_2 messagePickerState = (g2.a1_2) this.subject;
                g2.s2_2 sendSoundState = (g2.a1_2) this.owner;
                g2.a1_2 sendPickerState = (g2.a1_2) this.detail;
                g2.a1_2 guardState = (g2.a1_2) this.trailing;
                g2.h0_2 composer = (g2.h0_2) obj;
                int i25 = (Integer) obj2;
                boolean z10 = (i25 & 3) != 2;
                int i26 = i25 & 1;
                w3.f2_2 applier = composer.a;
                if (composer.T(i26, z10)) {
                    d1.w columnPolicy = d1.v_2.a(d1.i.c, w2.b_2.Z, composer, 0);
                    int hashCode6 = Long.hashCode(composer.T);
                    g2.o1_2 localMap = composer.m();
                    w2.q_2 modifier4 = w2.a_2.c(composer, modifierBase);
                    w3.h_2.S.getClass();
                    w3.f_2 factory4 = w3.g_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.l(factory4);
                    } else {
                        composer.p0();
                    }
                    g2.q_2.H(composer, columnPolicy, w3.g_2.f);
                    g2.q_2.H(composer, localMap, w3.g_2.e);
                    g2.q_2.H(composer, hashCode6, w3.g_2.g);
                    g2.q_2.D(composer, w3.g_2.h);
                    g2.q_2.H(composer, modifier4, w3.g_2.d);
                    composer.b0(594267929);
                    // The first row reads NotificationSound from firstState, but its picker
                    // handler targets secondState. The other two rows pair extra with subject and
                    // owner with detail in the same way.
                    String url = ((NotificationSound) this.firstState.getValue()).soundUri;
                    Object pendingAction = composer.Q();
                    if (pendingAction == emptyMarker) {
                        pendingAction = new SoundPickAction(this.secondState, 2);
                        composer.m0(pendingAction);
                    }
                    nc.a_2 onAction = (nc.a_2) pendingAction;
                    yb.p_2 notificationRow = new yb.p_2("Звук уведомлений", url, onAction);
                    String url2 = ((MessageSound) messageSoundState.getValue()).soundUri;
                    Object pendingAction2 = composer.Q();
                    if (pendingAction2 == emptyMarker) {
                        pendingAction2 = new SoundPickAction(messagePickerState, 3);
                        composer.m0(pendingAction2);
                    }
                    nc.a_2 onAction2 = (nc.a_2) pendingAction2;
                    yb.p_2 messageRow = new yb.p_2("Звук сообщения", url2, onAction2);
                    String url3 = ((SendSound) sendSoundState.getValue()).soundUri;
                    Object pendingAction3 = composer.Q();
                    if (pendingAction3 == emptyMarker) {
                        pendingAction3 = new SoundPickAction(sendPickerState, 4);
                        composer.m0(pendingAction3);
                    }
                    // The rows are put into a fixed array of three and turned into a List by
                    // q8.d_2.t. The loop below draws them in this order: notification, message,
                    // send.
                    yb.p_2[] rows = new yb.p_2[3];
                    rows[0] = notificationRow;
                    rows[1] = messageRow;
                    nc.a_2 onAction3 = (nc.a_2) pendingAction3;
                    rows[2] = new yb.p_2("Звук отправки", url3, onAction3);
                    for (yb.p_2 row : (List<yb.p_2>) q8.d_2.t(rows)) {
                        String str7 = (String) row.a;
                        String str8 = (String) row.b;
                        nc.a_2 callback = (nc.a_2) row.c;
                        d1.e0_2 fillWidth = d1.b2_2.a;
                        // Each row's click is wrapped in FlagGuardedAction with the shared
                        // trailing state. It is rebuilt only when that row's picker handler
                        // changes, and all three rows consult the same guard.
                        boolean changed = composer.g(callback);
                        Object guardedPendingAction = composer.Q();
                        if (changed || guardedPendingAction == emptyMarker) {
                            guardedPendingAction = new FlagGuardedAction(callback, guardState, 12);
                            composer.m0(guardedPendingAction);
                        }
                        // The click area fills the width and is padded by 12 vertically, so
                        // tapping anywhere on the row, not just the text, starts the picker.
                        w2.q_2 rowModifier = d1.c_2.E(x0.n_2.j(fillWidth, false, null, (nc.a_2) guardedPendingAction, 15), 0.0f, 12, 1);
                        w2.h_2 verticalAlignment = w2.b_2.X;
                        d1.x1_2 rowPolicy = d1.v1_2.a(d1.i.a, verticalAlignment, composer, 48);
                        int hashCode7 = Long.hashCode(composer.T);
                        g2.o1_2 localMap2 = composer.m();
                        w2.q_2 nodeModifier = w2.a_2.c(composer, rowModifier);
                        w3.h_2.S.getClass();
                        w3.f_2 factory5 = w3.g_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.l(factory5);
                        } else {
                            composer.p0();
                        }
                        g2.q_2.H(composer, rowPolicy, w3.g_2.f);
                        g2.q_2.H(composer, localMap2, w3.g_2.e);
                        g2.q_2.H(composer, hashCode7, w3.g_2.g);
                        g2.q_2.D(composer, w3.g_2.h);
                        g2.q_2.H(composer, nodeModifier, w3.g_2.d);
                        g2.t2_2 localKey = c2.pb_2.a;
                        h4.n0_2 titleStyle = ((c2.ob_2) composer.k(localKey)).j;
                        if (!(1.0F > 0.0)) {
                            e1.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The title takes weight 1 with fill true, so it uses the space left over.
                        // This pushes the sound value text and the trailing icon to the row's end
                        // edge.
                        c2.ba_2.b(str7, new d1.g1_2(1.0f, true), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131068);
                        h4.n0_2 valueStyle = ((c2.ob_2) composer.k(localKey)).k;
                        c2.ba_2.b(str8, null, ((c2.t1_2) composer.k(c2.u1_2.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, valueStyle, composer, 0, 0, 131066);
                        c2.b6_2.b(y.c_2.o(), null, null, 0L, composer, 48, 12);
                        // Closes this row's layout node inside the loop. The q(false) and q(true)
                        // after the loop then close the b0 group opened before the rows and the
                        // outer column.
                        composer.q(true);
                    }
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.W();
                }
                return unit;
            }
        }
    }

    /**
     * Builds the label-5 block. The ActionCallback goes to subject and the scope to owner, and
     * case 5 reads these two, the repository and five states for its confirm handler.
     */
    public HomeScreenContent3(ad.g0_2 coroutineScope, g2.a1_2 mutableState, g2.a1_2 mutableState2, g2.a1_2 extraState, g2.a1_2 detailState, g2.a1_2 trailingState, ActionCallback action) {
        this.label = 5;
        this.owner = coroutineScope;
        this.subject = action;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.extra = extraState;
        this.detail = detailState;
        this.trailing = trailingState;
    }

    /**
     * Builds the label-7 block. The invite id goes to subject and the nc.e_2 cancel callback to
     * detail, where case 7 reads them for the handler's rebuild check.
     */
    public HomeScreenContent3(ad.g0_2 coroutineScope, g2.a1_2 mutableState, g2.a1_2 mutableState2, g2.a1_2 extraState, g2.a1_2 trailingState, String inviteId, nc.e_2 onCancel) {
        this.label = 7;
        this.owner = coroutineScope;
        this.subject = inviteId;
        this.detail = onCancel;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.extra = extraState;
        this.trailing = trailingState;
    }

    /**
     * Builds the label-3 block. The three strings go to subject, detail and trailing, which case 3
     * passes to TaskShareAction in the order id, action, tab.
     */
    public HomeScreenContent3(ad.g0_2 coroutineScope, g2.a1_2 mutableState, g2.a1_2 mutableState2, g2.a1_2 extraState, String id, String tabId, String action) {
        this.label = 3;
        this.subject = id;
        this.owner = coroutineScope;
        this.detail = tabId;
        this.trailing = action;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.extra = extraState;
    }

    /**
     * Builds the label-0 block. The ForwardPayload is kept in subject, and case 0 reads its text
     * and documents on every pass rather than copying them here.
     */
    public HomeScreenContent3(ForwardPayload messageDraft, g2.a1_2 mutableState, g2.a1_2 mutableState2, ad.g0_2 coroutineScope, UserProfile userProfile, nc.a_2 onDone, g2.a1_2 errorState) {
        this.label = 0;
        this.subject = messageDraft;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.owner = coroutineScope;
        this.detail = userProfile;
        this.trailing = onDone;
        this.extra = errorState;
    }

    /**
     * Sets label 9, which has no case of its own and so renders the default sound-settings block.
     * The states go to subject, owner, detail and trailing, where that block reads them as its
     * picker, sound and guard states.
     */
    public HomeScreenContent3(g2.a1_2 mutableState, g2.a1_2 mutableState2, g2.a1_2 extraState, g2.a1_2 subjectState, g2.a1_2 ownerState, g2.a1_2 detailState, g2.a1_2 trailingState) {
        this.label = 9;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.extra = extraState;
        this.subject = subjectState;
        this.owner = ownerState;
        this.detail = detailState;
        this.trailing = trailingState;
    }

    /**
     * The only constructor whose label comes from the caller. It is the only way to reach cases 1
     * and 6, and value must then be the callback for 1 or the Task for 6. Any other label reads
     * subject under that case's cast.
     */
    public HomeScreenContent3(Object value, g2.a1_2 mutableState, g2.a1_2 mutableState2, g2.a1_2 extraState, g2.a1_2 ownerState, g2.a1_2 detailState, g2.a1_2 trailingState, int label) {
        this.label = label;
        this.subject = value;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.extra = extraState;
        this.owner = ownerState;
        this.detail = detailState;
        this.trailing = trailingState;
    }

    /**
     * Builds the label-8 block. It stores the text, the status string and the id list that
     * renderReceiptSection reads back by casting subject, owner and detail.
     */
    public HomeScreenContent3(String text, String statusText, List userIds, g2.a1_2 mutableState, g2.a1_2 mutableState2, g2.a1_2 traceMode, g2.a1_2 trailingState) {
        this.label = 8;
        this.subject = text;
        this.owner = statusText;
        this.detail = userIds;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.extra = traceMode;
        this.trailing = trailingState;
    }

    /**
     * Builds the label-2 block. The amount may be null, and case 2 then shows no tip line. The
     * submit callback goes to trailing and the error state to detail.
     */
    public HomeScreenContent3(nc.a_2 onSubmit, Double amount, g2.a1_2 mutableState, g2.a1_2 mutableState2, g2.a1_2 enabledState, g2.a1_2 ownerState, g2.a1_2 errorState) {
        this.label = 2;
        this.trailing = onSubmit;
        this.subject = amount;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.extra = enabledState;
        this.owner = ownerState;
        this.detail = errorState;
    }
}
