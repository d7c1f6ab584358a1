/*
 * Builds the body of a receipt card from caller-owned MutableState fields. While the loading flag
 * is set, it shows a centred column with a progress indicator and a count text taken from the
 * progress pair. Otherwise it shows a scrolling column in this order: either a muted notice for
 * the paid case or an amount field with an optional visit summary; a receipt photo recognizer; an
 * optional comment field; a footer field; a row of two equal buttons; a note about unpurchased
 * items; and the list of pending attachments. Change callbacks are created once and stored in
 * composer slots, and each conditional part opens its own keyed group, including empty groups for
 * absent parts.
 */
package app.ui.actions;

import app.fixy.home.data.Visit;
import base.NamePair;
import base.Unit;
import app.ui.compose.AppText;
import app.ui.compose.AppTextStyles;
import compose.FormButtons;
import app.ui.compose.ItemKeys;
import app.ui.compose.ItemState;
import app.ui.compose.LocalAppTextStyles;
import app.ui.compose.ProgressIndicator;
import functions.Function0;
import functions.Function2;
import functions.ValueCallback;
import java.util.List;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;
import layout.ArrangementSpec;
import layout.ButtonScope;
import layout.ColumnLayouts;
import layout.ColumnPolicy;
import layout.Dimens;
import layout.FillModifier;
import layout.RowLayouts;
import layout.RowPolicy;
import layout.Spacing;
import node.ComposeNode;
import node.ComposeNodeFactory;
import node.ComposeNodeSetters;
import node.NodeApplier;
import node.NodeSetter;
import node.NodeUpdate;
import app.report.PendingAttachment;
import runtime.ComposeContext;
import runtime.ComposeFlags;
import runtime.ComposerCompanion;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.MutableState;
import scroll.Scrolling;
import strings.HashCombiner;
import style.TextAppearance;
import app.adapter.BuilderAppender;
import app.adapter.NavigateAction;
import text.NumberParsing;
import textinput.KeyboardSpec;
import ui.ComposedModifier;
import ui.HorizontalAlignment;
import ui.IconSpecs;
import ui.Insets;
import ui.Modifier;

/**
 * All MutableState fields are supplied by the caller. This class only reads them and passes them
 * to the updaters and handlers it caches.
 */
public final class ReceiptCardLambda implements Function2 {
    public final MutableState loading;
    public final MutableState isPaid;
    public final MutableState isPurchased;
    public final MutableState amount;
    public final MutableState visit;
    public final MutableState footerText;
    public final MutableState comment;
    public final MutableState progress;
    public final MutableState itemCount;
    public final MutableState attachments;
    public final String note;
    public final String photoPath;
    /**
     * Only a positive count produces the removal note near the end of the card.
     */
    public final int unpurchasedCount;
    public final Function0 photoContent;
    public final NavigateAction actions;

    /**
     * The parameter order differs from the field order, so callers must pass arguments in exactly
     * this positional order.
     */
    public ReceiptCardLambda(MutableState loading, MutableState progress, String photoPath, String note, int unpurchasedCount, MutableState isPaid, MutableState amount, MutableState isPurchased, MutableState visit, MutableState itemCount, MutableState attachments, MutableState comment, MutableState footerText, Function0 photoContent, NavigateAction actions) {
        this.loading = loading;
        this.progress = progress;
        this.photoPath = photoPath;
        this.note = note;
        this.unpurchasedCount = unpurchasedCount;
        this.isPaid = isPaid;
        this.amount = amount;
        this.isPurchased = isPurchased;
        this.visit = visit;
        this.itemCount = itemCount;
        this.attachments = attachments;
        this.comment = comment;
        this.footerText = footerText;
        this.photoContent = photoContent;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object firstValue, Object secondValue) {
        ComposeContext composer = (ComposeContext) firstValue;
        int mask = ((Integer) secondValue).intValue();
        // When the low two bits of the mask equal 2, nothing changed for the caller. Together with
        // bit 0, this lets shouldCompose skip the whole card.
        boolean changed = (mask & 3) != 2;
        int skipFlag = mask & 1;
        NodeApplier applier = composer.applier;
        if (composer.shouldCompose(skipFlag, changed)) {
            if (HomeComposables.readFlag(this.loading)) {
                // Each branch opens its own group key, so the composer keeps the remembered values
                // of the loading view and the form apart when the loading flag flips.
                composer.startGroup(-1324067260);
                // progress holds a NamePair of two Numbers, read as done and total. For example,
                // (3, 10) feeds 3 and 10 into the count text.
                NamePair p = (NamePair) this.progress.getValue();
                int i = ((Number) p.first).intValue();
                int total = ((Number) p.second).intValue();
                ArrangementSpec spacing = Spacing.spacedBy(12);
                HorizontalAlignment alignment = IconSpecs.centerHorizontally;
                FillModifier fillWidth = Dimens.fillWidth;
                // The column is full width, centred horizontally, with 12 between children.
                ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(spacing, alignment, composer, 54);
                int hash = java.lang.Long.hashCode(composer.keyHash);
                CompositionLocalMap locals = composer.currentLocals();
                Modifier props = ComposedModifier.materialize(composer, fillWidth);
                ComposeNode.Companion.getClass();
                ComposeNodeFactory factory = ComposeNodeSetters.factory;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeFlags.set(composer, columnPolicy, ComposeNodeSetters.setPolicy);
                ComposeFlags.set(composer, locals, ComposeNodeSetters.setLocals);
                ComposeFlags.set(composer, hash, ComposeNodeSetters.setKeyHash);
                ComposeFlags.update(composer, ComposeNodeSetters.keyHashUpdate);
                ComposeFlags.set(composer, props, ComposeNodeSetters.setModifier);
                ProgressIndicator.show(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                AppText.text(HashCombiner.format("Загружено ", i, total, " из "), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                // endGroup(true) closes the column node, and the following endGroup(false) closes
                // the loading group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1323453956);
                float gap = 8;
                ArrangementSpec spacing = Spacing.spacedBy(gap);
                FillModifier fillWidth = Dimens.fillWidth;
                // The form column fills the width and scrolls vertically using a scroll state
                // remembered in this composition.
                Modifier scrolled = Scrolling.scroll(fillWidth, Scrolling.rememberScroll(composer), true);
                ColumnPolicy layout = ColumnLayouts.columnPolicy(spacing, IconSpecs.start, composer, 6);
                int hash = java.lang.Long.hashCode(composer.keyHash);
                CompositionLocalMap locals = composer.currentLocals();
                Modifier props = ComposedModifier.materialize(composer, scrolled);
                ComposeNode.Companion.getClass();
                ComposeNodeFactory factory = ComposeNodeSetters.factory;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                // The setters are held in locals because the button row node below applies the
                // same set again.
                NodeSetter setPolicy = ComposeNodeSetters.setPolicy;
                ComposeFlags.set(composer, layout, setPolicy);
                NodeSetter setLocals = ComposeNodeSetters.setLocals;
                ComposeFlags.set(composer, locals, setLocals);
                Integer hashValue = hash;
                NodeSetter setKeyHash = ComposeNodeSetters.setKeyHash;
                ComposeFlags.set(composer, hashValue, setKeyHash);
                NodeUpdate keyHashUpdate = ComposeNodeSetters.keyHashUpdate;
                ComposeFlags.update(composer, keyHashUpdate);
                NodeSetter setModifier = ComposeNodeSetters.setModifier;
                ComposeFlags.set(composer, props, setModifier);
                // In the paid case only the muted notice appears, with no amount field or visit
                // summary. amountState is taken before the split because the recognizer handler
                // below uses it in both cases.
                boolean paid = ((Boolean) this.isPaid.getValue()).booleanValue();
                MutableState amountState = this.amount;
                EmptyMarker mark = ComposerCompanion.EMPTY;
                if (paid) {
                    composer.startGroup(-653894689);
                    TextAppearance bodyStyle = ((AppTextStyles) composer.readLocal(LocalAppTextStyles.key)).body;
                    AppText.text("Вы на зарплате у заказчика — задание закрывается без суммы. Чаевые, если будут, добавит заказчик.", null, ((ItemState) composer.readLocal(ItemKeys.key)).muted, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-653538809);
                    String amountText = (String) amountState.getValue();
                    MutableState purchasedState = this.isPurchased;
                    // Support content under the amount field is shown only while isPurchased is
                    // true.
                    ComposableLambda supportContent = ((Boolean) purchasedState.getValue()).booleanValue() ? AppRoutes.amountFieldSupport : null;
                    KeyboardSpec amountKeyboard = new KeyboardSpec(9, 0, 0x7B);
                    Object onAmountChange = composer.cachedValue();
                    // The amount updater is built only when the slot is empty and is reused
                    // afterwards. It captures amountState, a final field of this instance.
                    if (onAmountChange == mark) {
                        onAmountChange = new StateUpdater(amountState, 7);
                        composer.cacheValue(onAmountChange);
                    }
                    // The field label is a remembered composable lambda that reads purchasedState.
                    ComposableLambda amountLabel = ComposableLambdas.remember(-1234381144, new StateContent(purchasedState, 13), composer);
                    AppCard.textField(amountText, (ValueCallback) onAmountChange, fillWidth, false, false, null, amountLabel, null, null, null, supportContent, null, amountKeyboard, null, true, 0, 0, null, composer, 1573296, 199680, 1006520);
                    Visit visitValue = (Visit) this.visit.getValue();
                    // With no visit, an empty group still occupies the slot so the group structure
                    // matches in both cases.
                    if (visitValue == null) {
                        composer.startGroup(-652740901);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-652740900);
                        Double parsed = NumberParsing.toDoubleOrNull((String) amountState.getValue());
                        double amountValue = parsed != null ? parsed.doubleValue() : 0.0;
                        MutableState countState = this.itemCount;
                        int count = ((Number) countState.getValue()).intValue();
                        Object onCountChange = composer.cachedValue();
                        if (onCountChange == mark) {
                            onCountChange = new StateUpdater(countState, 8);
                            composer.cacheValue(onCountChange);
                        }
                        // The summary receives the visit, the parsed amount, the current item
                        // count and the cached count updater, which writes back into itemCount.
                        HomeComposables.VisitSummary(visitValue, amountValue, count, (ValueCallback) onCountChange, composer, 3072);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                }
                Object v1 = composer.cachedValue();
                MutableState attachmentsState = this.attachments;
                // The result handler is built once, with both attachmentsState and amountState, so
                // a recognized photo can update attachments and amount together.
                if (v1 == mark) {
                    v1 = new ResultHandler(4, attachmentsState, amountState);
                    composer.cacheValue(v1);
                }
                Function2 onResult = (Function2) v1;
                HomeComposables.RecognizeScreen(this.photoPath, "Фото чека — распознать сумму", onResult, null, composer, 432);
                // The note value itself is not displayed here; only its presence decides whether
                // the comment field appears.
                if (this.note != null) {
                    composer.startGroup(-651797229);
                    MutableState commentState = this.comment;
                    String commentText = (String) commentState.getValue();
                    KeyboardSpec commentKeyboard = new KeyboardSpec(3, 0, 0x7B);
                    Object onCommentChange = composer.cachedValue();
                    if (onCommentChange == mark) {
                        onCommentChange = new StateUpdater(commentState, 5);
                        composer.cacheValue(onCommentChange);
                    }
                    AppCard.textField(commentText, (ValueCallback) onCommentChange, fillWidth, false, false, null, AppRoutes.commentFieldLabel, null, null, null, AppRoutes.commentFieldSupport, null, commentKeyboard, null, true, 0, 0, null, composer, 1573296, 199686, 1006520);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-651249738);
                    composer.endGroup(false);
                }
                MutableState footerState = this.footerText;
                String footerValue = (String) footerState.getValue();
                Object onFooterChange = composer.cachedValue();
                if (onFooterChange == mark) {
                    onFooterChange = new StateUpdater(footerState, 6);
                    composer.cacheValue(onFooterChange);
                }
                // The footer field has both a label and a placeholder and reuses the cached footer
                // updater.
                AppCard.textField(footerValue, (ValueCallback) onFooterChange, fillWidth, false, false, null, AppRoutes.footerFieldLabel, AppRoutes.footerFieldPlaceholder, null, null, null, null, null, null, false, 8, 4, null, composer, 14156208, 14155776, 851768);
                // The button row is spaced by the same gap of 8 as the column, top aligned and
                // full width, and reuses the factory and setters held above.
                RowPolicy buttonRow = RowLayouts.rowPolicy(Spacing.spacedBy(gap), IconSpecs.top, composer, 6);
                int rowHash = java.lang.Long.hashCode(composer.keyHash);
                CompositionLocalMap rowLocals = composer.currentLocals();
                Modifier root = ComposedModifier.materialize(composer, fillWidth);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeFlags.set(composer, buttonRow, setPolicy);
                ComposeFlags.set(composer, rowLocals, setLocals);
                // The row's key hash is applied through the same setter and update used for the
                // column node.
                BuilderAppender.setKeyHash(rowHash, composer, setKeyHash, composer, keyHashUpdate);
                ComposeFlags.set(composer, root, setModifier);
                Insets base = Insets.none;
                // Both buttons get weight 1, so they share the row width equally.
                Modifier firstWeight = ButtonScope.weight(base, 1.0F);
                ComposableLambda firstLabel = AppRoutes.firstActionLabel;
                FormButtons.button(this.photoContent, firstWeight, false, null, null, null, null, firstLabel, composer, 0x30000000, 0x1FC);
                // The second button's click is the action held by the NavigateAction, cast to
                // Function0.
                FormButtons.button((Function0) this.actions.action, ButtonScope.weight(base, 1.0F), false, null, null, null, null, AppRoutes.secondActionLabel, composer, 0x30000000, 0x1FC);
                // This closes the button row node; the form column stays open until the end.
                composer.endGroup(true);
                int i_1 = this.unpurchasedCount;
                // The count is inserted into the note text. For example, 3 appears as "3 шт."
                // inside the sentence; 0 or less shows nothing.
                if (i_1 > 0) {
                    composer.startGroup(-649563276);
                    String removalNote = "Из списка «Купить» удалится некупленное и убранное: " + i_1 + " шт. Купленное останется с чеками.";
                    TextAppearance bodyStyle = ((AppTextStyles) composer.readLocal(LocalAppTextStyles.key)).body;
                    AppText.text(removalNote, null, ((ItemState) composer.readLocal(ItemKeys.key)).muted, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-649201258);
                    composer.endGroup(false);
                }
                // The attachment list is read from the state several times here: once for the
                // emptiness check, once for the count text, and once for the loop.
                if (!((List) attachmentsState.getValue()).isEmpty()) {
                    composer.startGroup(-649129896);
                    String attachedText = HashCombiner.append(((List) attachmentsState.getValue()).size(), "Прикреплено: ");
                    TextAppearance labelStyle = ((AppTextStyles) composer.readLocal(LocalAppTextStyles.key)).label;
                    AppText.text(attachedText, null, ((ItemState) composer.readLocal(ItemKeys.key)).muted, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                    for (PendingAttachment ai : (List<PendingAttachment>) attachmentsState.getValue()) {
                        // Each card's click action is rebuilt when that attachment changed or the
                        // slot is empty. It is a ClickAction of kind 6 holding the attachment and
                        // the list state.
                        boolean contains = composer.changedValue(ai);
                        Object listed = composer.cachedValue();
                        if (contains || listed == mark) {
                            listed = new ClickAction(6, ai, attachmentsState);
                            composer.cacheValue(listed);
                        }
                        HomeComposables.showItemCard(ai, (Function0) listed, composer, 0);
                    }
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-648516778);
                    composer.endGroup(false);
                }
                // endGroup(true) closes the scrolling column node, and the following
                // endGroup(false) closes the form group opened for the non-loading branch.
                composer.endGroup(true);
                composer.endGroup(false);
            }
        } else {
            // Skipping leaves the previously composed card in place.
            composer.skipToEnd();
        }
        return Unit.INSTANCE;
    }
}
