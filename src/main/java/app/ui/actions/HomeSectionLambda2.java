/*
 * One Function2 class carries four unrelated composable bodies, and the constructor used decides
 * which one runs by setting kind. The startTime, data and extra slots are shared: each constructor
 * fills them with its own values, and invoke casts them back according to kind. For kinds 0 to 2,
 * invoke treats its first argument as the composer and its second as an Integer change mask, and
 * runs the body only when the composer allows it; otherwise it skips. Kind 0 is a button with a
 * cached click action, kind 1 an icon and text row, kind 2 a visit header with task, time and cost
 * lines, and kind 3 a cursor handle.
 */
package app.ui.actions;

import app.fixy.home.data.UserProfile;
import app.fixy.home.data.Visit;
import base.Unit;
import kotlin.collections.ArraysKt;
import collections.CollectionUtils;
import app.ui.compose.ActionButton;
import app.ui.compose.AppText;
import app.ui.compose.AppTextStyles;
import app.ui.compose.ButtonKt;
import app.ui.compose.LocalAppTextStyles;
import font.TextWeight;
import format.StringJoin;
import functions.Function0;
import functions.Function2;
import functions.ValueCallback;
import layout.Dimens;
import layout.ModifierFactory;
import layout.RowLayouts;
import layout.RowPolicy;
import layout.Spacing;
import node.ComposeNode;
import node.ComposeNodeFactory;
import node.ComposeNodeSetters;
import runtime.ComposeContext;
import runtime.ComposeFlags;
import runtime.ComposerCompanion;
import runtime.CompositionLocalMap;
import runtime.LocalKey;
import runtime.MutableState;
import selection.OffsetSource;
import strings.HashCombiner;
import style.TextAppearance;
import app.adapter.BuilderAppender;
import text.StringUtils;
import textinput.CursorHandles;
import ui.ComposedModifier;
import ui.IconSpecs;
import ui.Insets;
import ui.Modifier;
import ui.VerticalAlignment;
import vector.ImageVector;

/**
 * The casts in each switch branch match only the constructor that set the same kind, so reading
 * data or extra under another kind would throw ClassCastException.
 */
public final class HomeSectionLambda2 implements Function2 {
    /**
     * The meaning of this long depends on kind: the deadline start time for 0, the startX value
     * for 1, the current time for 2, and the color for 3.
     */
    public final long startTime;
    public final int kind;
    public final Object data;
    public final Object extra;

    /**
     * Kind 0: a profile and a MutableState that is handed to the cached click action.
     */
    public HomeSectionLambda2(long startTime, UserProfile profile, MutableState state) {
        kind = 0;
        this.startTime = startTime;
        this.data = profile;
        this.extra = state;
    }

    /**
     * Kind 1: an icon and its caption, with startX passed to both the icon and the text calls.
     */
    public HomeSectionLambda2(ImageVector icon, long startX, String text) {
        this.kind = 1;
        this.startTime = startX;
        this.data = icon;
        this.extra = text;
    }

    /**
     * Kind 2: nameProvider turns the visit's worker name into a display name, and now drives the
     * elapsed time and cost.
     */
    public HomeSectionLambda2(Visit visit, ValueCallback nameProvider, long now) {
        this.kind = 2;
        this.data = visit;
        this.extra = nameProvider;
        this.startTime = now;
    }

    public HomeSectionLambda2(OffsetSource source, Modifier modifier, long color, int scheme) {
        this.kind = 3;
        this.data = source;
        this.extra = modifier;
        this.startTime = color;
    }

    @Override
    public final Object invoke(Object firstValue, Object secondValue) {
        switch (this.kind) {
            case 0: {
                UserProfile profile = (UserProfile) this.data;
                MutableState state = (MutableState) this.extra;
                ComposeContext composer = (ComposeContext) firstValue;
                // Bit 0 of the mask is the skip flag. When the low two bits equal 2, the caller
                // reports no change, so the composer may skip the body and skipToEnd reuses the
                // previous output.
                if (composer.shouldCompose(((Integer) secondValue).intValue() & 1, (((Integer) secondValue).intValue() & 3) != 2)) {
                    long startTime = this.startTime;
                    // The bitwise | makes both change checks run on every call instead of
                    // short-circuiting.
                    boolean flag = composer.changedLong(startTime) | composer.changedInstance(profile);
                    Object cached = composer.cachedValue();
                    // The action is rebuilt only on first composition (the EMPTY slot) or when
                    // startTime or profile changed, so the button gets the same onClick instance
                    // across unchanged recompositions.
                    if (flag || cached == ComposerCompanion.EMPTY) {
                        cached = new CreateDeadlineAction(startTime, profile, (g2.a1_2) state);
                        composer.cacheValue(cached);
                    }
                    Function0 onClick = (Function0) cached;
                    ButtonKt.button(onClick, null, null, 0L, 0L, null, AppRoutes.deadlineButtonLabel, composer, 12582912, 126);
                } else {
                    composer.skipToEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ImageVector icon = (ImageVector) this.data;
                String text = (String) this.extra;
                ComposeContext composer = (ComposeContext) firstValue;
                if (composer.shouldCompose(((Integer) secondValue).intValue() & 1, (((Integer) secondValue).intValue() & 3) != 2)) {
                    long startX = this.startTime;
                    VerticalAlignment alignment = IconSpecs.centerVertically;
                    float gap = 4;
                    Insets base = Insets.none;
                    // The same gap of 4 serves as one padding value and as the spacer width
                    // between icon and text.
                    Modifier modifier = ModifierFactory.padding(base, 8, gap);
                    RowPolicy rowPolicy = RowLayouts.rowPolicy(Spacing.start, alignment, composer, 48);
                    int hash = java.lang.Long.hashCode(composer.keyHash);
                    CompositionLocalMap locals = composer.currentLocals();
                    Modifier props = ComposedModifier.materialize(composer, modifier);
                    ComposeNode.Companion.getClass();
                    ComposeNodeFactory factory = ComposeNodeSetters.factory;
                    // A node is opened here: on insertion a new one is created from the factory,
                    // otherwise the existing node is reused. The policy, locals, key hash and
                    // modifier are then applied, and endGroup(true) below closes the node, so
                    // these calls must stay paired.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeFlags.set(composer, rowPolicy, ComposeNodeSetters.setPolicy);
                    ComposeFlags.set(composer, locals, ComposeNodeSetters.setLocals);
                    ComposeFlags.set(composer, hash, ComposeNodeSetters.setKeyHash);
                    ComposeFlags.update(composer, ComposeNodeSetters.keyHashUpdate);
                    ComposeFlags.set(composer, props, ComposeNodeSetters.setModifier);
                    // The icon is sized to 14 from the empty Insets base.
                    Modifier sized = Dimens.size(base, 14);
                    ActionButton.icon(icon, null, sized, startX, composer, 432, 0);
                    ModifierFactory.spacer(composer, Dimens.width(base, gap));
                    // The small style is read from the text-style composition local each time this
                    // runs.
                    AppText.text(text, null, startX, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppTextStyles) composer.readLocal(LocalAppTextStyles.key)).small, composer, 0, 0, 131066);
                    composer.endGroup(true);
                } else {
                    composer.skipToEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Visit visit = (Visit) this.data;
                ValueCallback nameProvider = (ValueCallback) this.extra;
                ComposeContext composer = (ComposeContext) firstValue;
                if (composer.shouldCompose(((Integer) secondValue).intValue() & 1, (((Integer) secondValue).intValue() & 3) != 2)) {
                    long now = this.startTime;
                    StringBuilder builder;
                    String suffix;
                    // Both branches resolve the display name the same way and differ only in the
                    // prefix and suffix strings they add.
                    if (visit.isPaused()) {
                        CharSequence workName = (CharSequence) nameProvider.invoke(visit.getWorkerName());
                        // When the provider returns a blank value, the raw worker name is shown
                        // instead. For example, a provider returning an empty string yields
                        // getWorkerName().
                        CharSequence shownName = StringUtils.isBlank(workName) ? visit.getWorkerName() : workName;
                        builder = new StringBuilder("\u23F8 ");
                        builder.append((Object) shownName);
                        suffix = " \u043D\u0430 \u043F\u0430\u0443\u0437\u0435 \u00B7 ";
                    } else {
                        CharSequence workName = (CharSequence) nameProvider.invoke(visit.getWorkerName());
                        CharSequence shownName = StringUtils.isBlank(workName) ? visit.getWorkerName() : workName;
                        builder = new StringBuilder("\u23F1 ");
                        builder.append((Object) shownName);
                        suffix = " \u0440\u0430\u0431\u043E\u0442\u0430\u0435\u0442 \u00B7 ";
                    }
                    // The header is prefix + display name + suffix, followed by the visit's home
                    // name.
                    String headerText = BuilderAppender.concat(builder.append(suffix).toString(), visit.getHomeName());
                    LocalKey styles = LocalAppTextStyles.key;
                    TextAppearance headerStyle = ((AppTextStyles) composer.readLocal(styles)).heading;
                    AppText.text(headerText, null, 0L, 0L, TextWeight.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, headerStyle, composer, 0x180000, 0, 131006);
                    String taskTitle = visit.getTaskTitle();
                    // A present title gets wrapped in the quote strings. A null title stays null
                    // so the filter below can drop it.
                    if (taskTitle != null) taskTitle = HashCombiner.wrap("\u00AB", taskTitle, "\u00BB");
                    String[] parts = new String[2];
                    parts[0] = taskTitle;
                    // The second part is always present: a fixed prefix plus the elapsed minutes
                    // at now, formatted by formatDuration.
                    parts[1] = StringJoin.join("\u043D\u0430\u0440\u0430\u0431\u043E\u0442\u0430\u043D\u043E ", VisitScreensKt.formatDuration(visit.elapsedMinutes(now)));
                    // filterNotNull removes a missing title, so without a task the line is only the
                    // worked-time part, with no leading separator.
                    String subText = CollectionUtils.joinToString(ArraysKt.filterNotNull(parts), " \u00B7 ", null, null, null, 62);
                    AppText.text(subText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppTextStyles) composer.readLocal(styles)).body, composer, 0, 0, 131070);
                    // Cost uses the same now as the worked-time line, so both refer to the same
                    // moment.
                    VisitScreensKt.visitCostText(visit, now, composer, 0);
                } else {
                    composer.skipToEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // This branch has no skip check: every call draws the cursor handle from the
                // captured source, modifier and color long.
                OffsetSource source = (OffsetSource) this.data;
                Modifier modifier = (Modifier) this.extra;
                ComposeContext composer = (ComposeContext) firstValue;
                ((Integer) secondValue).intValue();
                int scheme = ComposeFlags.updateFlags(1);
                long color = this.startTime;
                CursorHandles.cursorHandle(source, modifier, color, composer, scheme);
                return Unit.INSTANCE;
            }
        }
    }
}
