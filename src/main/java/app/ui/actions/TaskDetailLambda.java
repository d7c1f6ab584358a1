/*
 * Holds three composable bodies that share six Object slots and an enabled flag. Kind 0 builds a
 * scrollable column that edits a document: a title field, a DocumentKind picker, a document list,
 * a visibility row or notice, and an optional note text. Kind 1 draws a button whose click handler
 * is a LoadTaskAction built from the captured scope, home, task and holders. Kind 2 forwards its
 * slots to c2.i8_2.d. Each of the three constructors sets a fixed kind and decides which type each
 * slot holds, and invoke casts the slots back per branch.
 */
package app.ui.actions;

import app.fixy.home.data.DocumentKind;
import app.fixy.home.data.Home;
import app.fixy.home.data.Task;

import java.util.List;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Several composable lambdas merged into one class; {@code kind} selects the body that runs. */
public final class TaskDetailLambda implements Function2 {
    /**
     * Either 0, 1 or 2, fixed by the constructor used; any value other than 0 and 1 runs the
     * c2.i8_2.d branch.
     */
    public final int kind;
    /**
     * The type depends on kind: a holder in kind 0, the CoroutineScope in kind 1 and the colors
     * argument in kind 2.
     */
    public final Object documentsState;
    public final Object extraState;
    public final Object noteState;
    /**
     * In kind 0, false shows the toggle row and true shows the fixed notice. In kind 1 it goes
     * into the LoadTaskAction and the rebuild check, and in kind 2 it goes to c2.i8_2.d.
     */
    public final boolean enabled;
    public final Object visibleState;
    public final Object titleState;
    public final Object typeState;

    /**
     * Kind 1 constructor: the scope, home and task go into the first three slots and the three
     * holders into the last three.
     */
    public TaskDetailLambda(CoroutineScope scope, Home home, Task task, boolean enabled, g2.a1_2 visibleState, g2.a1_2 titleState, g2.a1_2 typeState) {
        this.kind = 1;
        this.documentsState = scope;
        this.extraState = home;
        this.noteState = task;
        this.enabled = enabled;
        this.visibleState = visibleState;
        this.titleState = titleState;
        this.typeState = typeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                CoroutineScope scope = (CoroutineScope) this.documentsState;
                Home home = (Home) this.extraState;
                Task task = (Task) this.noteState;
                g2.a1_2 visible = (g2.a1_2) this.visibleState;
                g2.a1_2 title = (g2.a1_2) this.titleState;
                g2.a1_2 type = (g2.a1_2) this.typeState;
                g2.h0_2 composer = (g2.h0_2) obj;
                int changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // If composer.i on scope, home or task, or composer.h on enabled, returns
                    // true, a new LoadTaskAction is built. The non-short-circuit | makes all four
                    // calls run every time.
                    boolean inputsChanged = composer.i(scope) | composer.i(home) | composer.i(task);
                    boolean enabled = this.enabled;
                    boolean anyChanged = inputsChanged | composer.h(enabled);
                    Object onClick = composer.Q();
                    if (anyChanged || onClick == g2.k_2.a) {
                        // The scope is cast to ad.g0_2 here, so the CoroutineScope passed to the
                        // kind 1 constructor must also be of that type, or invoke throws
                        // ClassCastException.
                        LoadTaskAction action = new LoadTaskAction((ad.g0_2) scope, visible, home, task, enabled, title, type);
                        composer.m0(action);
                        onClick = action;
                    }
                    c2.i8_2.n((Function0) onClick, null, false, null, null, null, TaskFormComposables.ButtonContent, composer, 805306368, 510);
                } else {
                    composer.W();
                }
                return unit;
            }
            // Kind 2 branch: the slots hold the onClick, modifier, shape, colors, elevation and
            // content given to the kind 2 constructor, and they are passed straight to c2.i8_2.d
            // together with enabled.
            Function0 onClick = (Function0) this.visibleState;
            w2.q_2 modifier = (w2.q_2) this.titleState;
            d3.o0_2 shape = (d3.o0_2) this.typeState;
            c2.m0_2 colors = (c2.m0_2) this.documentsState;
            c2.n0_2 elevation = (c2.n0_2) this.extraState;
            q2.e_2 content = (q2.e_2) this.noteState;
            ((Integer) obj2).intValue();
            // The flags are the constant 12582967 passed through g2.q_2.J, whatever the incoming
            // integer is.
            c2.i8_2.d(onClick, modifier, this.enabled, shape, colors, elevation, content, (g2.h0_2) obj, g2.q_2.J(12582967));
            return unit;
        }
        g2.s2_2 visible = (g2.a1_2) this.visibleState;
        g2.a1_2 title = (g2.a1_2) this.titleState;
        g2.a1_2 type = (g2.a1_2) this.typeState;
        g2.a1_2 documents = (g2.a1_2) this.documentsState;
        g2.a1_2 extra = (g2.a1_2) this.extraState;
        g2.s2_2 note = (g2.a1_2) this.noteState;
        g2.h0_2 composer = (g2.h0_2) obj;
        int changed = (Integer) obj2;
        // Same test as kind 1: changed = 3 passes (1, true) to composer.T and changed = 2 passes
        // (0, false).
        boolean changedFlag = (changed & 3) != 2;
        int forceFlag = changed & 1;
        w3.f2_2 applier = composer.a;
        if (composer.T(forceFlag, changedFlag)) {
            x0.o1_2 scrollState = x0.n_2.o(composer);
            w2.n_2 baseModifier = w2.n_2.b;
            w2.q_2 scrollModifier = x0.n_2.p(baseModifier, scrollState, true);
            d1.g_2 spacing = d1.i.g(10);
            w2.g_2 startAlignment = w2.b_2.Z;
            // The column has d1.i.g(10) spacing, start alignment and a scroll modifier from
            // x0.n_2.o. The node set-up from composer.f0() through the five g2.q_2 calls repeats
            // below for the row and the inner text column, and each such block is later followed
            // by a composer.q(true).
            d1.w columnPolicy = d1.v_2.a(spacing, startAlignment, composer, 6);
            int columnHash = Long.hashCode(composer.T);
            g2.o1_2 columnLocals = composer.m();
            w2.q_2 columnModifier = w2.a_2.c(composer, scrollModifier);
            w3.f_2 nodeFactory = w3.g_2.b;
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            w3.e_2 setPolicy = w3.g_2.f;
            g2.q_2.H(composer, columnPolicy, setPolicy);
            w3.e_2 setLocals = w3.g_2.e;
            g2.q_2.H(composer, columnLocals, setLocals);
            Integer hash = columnHash;
            w3.e_2 setHash = w3.g_2.g;
            g2.q_2.H(composer, hash, setHash);
            w3.d_2 setKeyHash = w3.g_2.h;
            g2.q_2.D(composer, setKeyHash);
            w3.e_2 setModifier = w3.g_2.d;
            g2.q_2.H(composer, columnModifier, setModifier);
            // When the visible holder is true, only c2.d8_2.a is drawn and the form below is
            // skipped. Each side sits between its own composer.b0 key and a composer.q(false).
            if ((Boolean) visible.getValue()) {
                composer.b0(-56053562);
                c2.d8_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                composer.q(false);
            } else {
                composer.b0(-55922866);
                String titleValue = (String) title.getValue();
                Object onTitleChange = composer.Q();
                g2.d_2 empty = g2.k_2.a;
                // Each callback is created once here: a new StateUpdater goes to composer.m0 only
                // when the slot value equals g2.k_2.a, and no input check is made as in kind 1.
                // The second StateUpdater argument differs per holder: 2 for title, 3 for type, 0
                // for documents and 1 for extra.
                if (onTitleChange == empty) {
                    onTitleChange = new StateUpdater(title, 2);
                    composer.m0(onTitleChange);
                }
                // The field is given the title holder's current text, two fixed strings and the
                // cached StateUpdater.
                HomeComposables.EditableField("Название", titleValue, (Function1) onTitleChange, null, false, 0, "Инструкция к котлу", composer, 1573254, 56);
                // The picker receives every DocumentKind entry, the type holder's current value
                // and a ValueMapper(27) label function cached in the same way as the callbacks.
                EnumEntries entries = DocumentKind.getEntries();
                DocumentKind documentKind = (DocumentKind) type.getValue();
                Object labelMapper = composer.Q();
                if (labelMapper == empty) {
                    labelMapper = new ValueMapper(27);
                    composer.m0(labelMapper);
                }
                Function1 label = (Function1) labelMapper;
                Object onTypeChange = composer.Q();
                if (onTypeChange == empty) {
                    onTypeChange = new StateUpdater(type, 3);
                    composer.m0(onTypeChange);
                }
                HomeComposables.OptionPicker("Вид", entries, documentKind, label, (Function1) onTypeChange, null, composer, 27654);
                List list = (List) documents.getValue();
                Object onDocumentsChange = composer.Q();
                if (onDocumentsChange == empty) {
                    onDocumentsChange = new StateUpdater(documents, 0);
                    composer.m0(onDocumentsChange);
                }
                Function1 documentsCallback = (Function1) onDocumentsChange;
                TaskFormComposables.DocumentListField(list, zb.s_2.a, "", documentsCallback, composer, 3504);
                // When enabled is false, a row is drawn with a weighted text column and a c2.l9.a
                // toggle bound to the extra holder. When it is true, only one fixed line of text
                // is shown.
                if (!this.enabled) {
                    composer.b0(-55252615);
                    w2.h_2 centerAlignment = w2.b_2.X;
                    d1.x1_2 rowPolicy = d1.v1_2.a(d1.i.a, centerAlignment, composer, 48);
                    int rowHash = Long.hashCode(composer.T);
                    g2.o1_2 rowLocals = composer.m();
                    w2.q_2 rowModifier = w2.a_2.c(composer, baseModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    g2.q_2.H(composer, rowPolicy, setPolicy);
                    g2.q_2.H(composer, rowLocals, setLocals);
                    a0.e_2.v(rowHash, composer, setHash, composer, setKeyHash);
                    g2.q_2.H(composer, rowModifier, setModifier);
                    if (!(1.0F > 0.0)) {
                        e1.a_2.a("invalid weight; must be greater than zero");
                    }
                    d1.g1_2 weight = new d1.g1_2(1.0F, true);
                    d1.w textColumnPolicy = d1.v_2.a(d1.i.c, startAlignment, composer, 0);
                    int textColumnHash = Long.hashCode(composer.T);
                    g2.o1_2 textColumnLocals = composer.m();
                    w2.q_2 textColumnModifier = w2.a_2.c(composer, weight);
                    composer.f0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    g2.q_2.H(composer, textColumnPolicy, setPolicy);
                    g2.q_2.H(composer, textColumnLocals, setLocals);
                    a0.e_2.v(textColumnHash, composer, setHash, composer, setKeyHash);
                    g2.q_2.H(composer, textColumnModifier, setModifier);
                    g2.t2_2 localTypography = c2.pb_2.a;
                    c2.ba_2.b("Только заказчику", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((c2.ob_2) composer.k(localTypography)).k, composer, 6, 0, 131070);
                    h4.n0_2 bodyStyle = ((c2.ob_2) composer.k(localTypography)).l;
                    c2.ba_2.b("Исполнитель не увидит документ", null, ((c2.t1_2) composer.k(c2.u1_2.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                    composer.q(true);
                    // The toggle shows the extra holder's Boolean; its change callback is a
                    // StateUpdater over that holder with argument 1.
                    boolean checked = (Boolean) extra.getValue();
                    Object onCheckedChange = composer.Q();
                    if (onCheckedChange == empty) {
                        onCheckedChange = new StateUpdater(extra, 1);
                        composer.m0(onCheckedChange);
                    }
                    c2.l9.a(checked, (Function1) onCheckedChange, null, false, null, composer, 48, 124);
                    // composer.q(true) follows the row's composer.f0(), and composer.q(false)
                    // pairs with composer.b0(-55252615).
                    composer.q(true);
                    composer.q(false);
                } else {
                    composer.b0(-54521511);
                    h4.n0_2 bodyStyle = ((c2.ob_2) composer.k(c2.pb_2.a)).l;
                    c2.ba_2.b("Документ виден только вам.", null, ((c2.t1_2) composer.k(c2.u1_2.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                    composer.q(false);
                }
                String noteText = (String) note.getValue();
                // A null note still opens and closes a group, with key -54235909, one less than
                // the key for the non-null case; only a non-null note draws text.
                if (noteText == null) {
                    composer.b0(-54235909);
                    composer.q(false);
                } else {
                    composer.b0(-54235908);
                    c2.ba_2.b(noteText, null, ((c2.t1_2) composer.k(c2.u1_2.a)).w, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((c2.ob_2) composer.k(c2.pb_2.a)).l, composer, 0, 0, 131066);
                    composer.q(false);
                }
                composer.q(false);
            }
            // Follows the outer column's composer.f0(). When composer.T returns false, the else
            // path calls composer.W() and nothing is drawn.
            composer.q(true);
        } else {
            composer.W();
        }
        return unit;
    }

    /**
     * Kind 2 constructor. The final int is not stored, and the slot names do not describe their
     * contents here: visibleState holds onClick, titleState the modifier, typeState the shape, and
     * so on.
     */
    public TaskDetailLambda(Function0 onClick, w2.q_2 modifier, boolean enabled, d3.o0_2 shape, c2.m0_2 colors, c2.n0_2 elevation, q2.e_2 content, int ignored) {
        this.kind = 2;
        this.visibleState = onClick;
        this.titleState = modifier;
        this.enabled = enabled;
        this.typeState = shape;
        this.documentsState = colors;
        this.extraState = elevation;
        this.noteState = content;
    }

    /**
     * Kind 0 constructor: all six holders must be non-null g2.a1_2 instances, and enabled chooses
     * between the toggle row and the fixed notice.
     */
    public TaskDetailLambda(boolean enabled, g2.a1_2 visibleState, g2.a1_2 titleState, g2.a1_2 typeState, g2.a1_2 documentsState, g2.a1_2 extraState, g2.a1_2 noteState) {
        this.kind = 0;
        this.enabled = enabled;
        this.visibleState = visibleState;
        this.titleState = titleState;
        this.typeState = typeState;
        this.documentsState = documentsState;
        this.extraState = extraState;
        this.noteState = noteState;
    }
}
