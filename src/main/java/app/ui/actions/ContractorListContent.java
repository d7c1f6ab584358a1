/*
 * Draws one row of a lazily built list for a given index, in a mode chosen by kind. With kind 0,
 * each item is a MergedGroup whose first value is a Contractor, and it is shown as a ContractorRow
 * with its name, an optional detail hint and remembered click and long-click actions. With any
 * other kind, each item is a ListEntry, shown as a clipped, clickable ItemCard. The three untyped
 * fields hold different objects in each mode and are cast on every call, so callers must fill them
 * to match kind.
 */
package app.ui.actions;

import app.fixy.home.data.Contractor;

import app.adapter2.Container;
import ad.CoroutineScope;
import collections.CollectionsKt;
import data.RepositoryProvider;
import draw.ShapeModifiers;
import entries.ListEntry;
import gestures.ModifierSpec;
import grid.ListScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import layout.ModifierFactory;
import lazy.ItemIndex;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import runtime.MutableState;
import shape.DimensionSpec;
import state.ListState;
import text.StringUtils;
import ui.Insets;
import ui.Modifier;
import util.NavIcons;

import java.util.ArrayList;
import java.util.List;

public final class ContractorListContent implements Function4 {

    /**
     * Picks the branch in invoke: 0 draws contractor rows and every other value draws entry cards.
     */
    public final int kind;
    /**
     * Read directly at the row index, so it must hold MergedGroup items for kind 0 and ListEntry
     * items otherwise; an index past its size throws.
     */
    public final List items;
    /**
     * Kind 0 uses this as a MutableState for the click action; other kinds use it as the
     * CoroutineScope for the card click.
     */
    public final Object first;
    /**
     * Kind 0 uses this as the second MutableState for the click action; other kinds use it as the
     * ListState.
     */
    public final Object second;
    /**
     * Kind 0 uses this as the MutableState for the long-click action; other kinds use it as the
     * Function0 callback.
     */
    public final Object third;

    public ContractorListContent(List list, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.items = list;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                ItemIndex itemScope = (ItemIndex) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Bits 1-2 record whether the scope changed, bits 4-5 whether the index changed.
                int flags;
                // The composer compares the scope itself only when the caller left bits 1-2 unset:
                // it records 4 if the scope changed and 2 if not, merged with the incoming bits.
                if ((changed & 6) == 0) {
                    flags = (composer.changed(itemScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                // If both comparisons report "unchanged" (bits 2 and 16), bit 128 is set and bit 1
                // is clear, then flags & 147 equals 146 and the body may be skipped.
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    String[] details = new String[2];
                    MergedGroup state = (MergedGroup) this.items.get(index);
                    composer.startReplaceGroup(-488453307);
                    Contractor contractor = (Contractor) state.firstValue();
                    String str = contractor.getName();
                    details[0] = contractor.getAddress();
                    details[1] = contractor.getPhone();
                    // The address and phone are the candidate parts of the hint under the name.
                    Iterable listOf = NavIcons.nonNullList(details);
                    ArrayList destination = new ArrayList<>();
                    for (Object next : listOf) {
                        String it = (String) next;
                        // Blank parts and parts equal to the name are dropped, so the hint never
                        // repeats the name; for example, name "Ann", address "Ann" and phone "555"
                        // keep only "555".
                        if (!StringUtils.isBlank(it) && !it.equals(contractor.getName())) {
                            destination.add(next);
                        }
                    }
                    String joined = CollectionsKt.joinToString(destination, " · ", null, null, null, 62);
                    // An empty join becomes null, so a contractor with no usable address or phone
                    // gets no hint; with both parts the hint reads "address · phone".
                    String hint = StringUtils.isBlank(joined) ? null : joined;
                    // The stored click action is reused and rebuilt only when the contractor or
                    // the group instance changes, or when nothing has been stored yet.
                    boolean clickChanged = composer.changed(contractor) | composer.changedInstance(state);
                    Object clickValue = composer.rememberedValue();
                    EmptyMarker empty = ComposerCompanion.EMPTY;
                    if (clickChanged || clickValue == empty) {
                        ContractorLoader clickAction = new ContractorLoader(contractor, state, (MutableState) this.first, (MutableState) this.second, 0);
                        composer.updateRememberedValue(clickAction);
                        clickValue = clickAction;
                    }
                    Function0 function02 = (Function0) clickValue;
                    // The long-click action also depends on RepositoryProvider.INSTANCE, so a
                    // change reported for it rebuilds the action as well.
                    boolean longClickChanged = composer.changed(contractor) | composer.changedInstance(state) | composer.changedInstance(RepositoryProvider.INSTANCE);
                    Object longClickValue = composer.rememberedValue();
                    if (longClickChanged || longClickValue == empty) {
                        longClickValue = new ContractorLongClickAction(contractor, state, (MutableState) this.third, 0);
                        composer.updateRememberedValue(longClickValue);
                    }
                    HomeScreens.ContractorRow(str, hint, function02, (Function0) longClickValue, composer, 0, 0);
                    // Closes the replace group opened before the contractor was read; the start
                    // and end calls must stay paired on this path.
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ListScope listScope = (ListScope) scopeArg;
                int index2 = ((Number) indexArg).intValue();
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                // In this mode the fields are read in reverse order from kind 0: third is the
                // callback, second the list state and first the coroutine scope.
                Function0 callback = (Function0) this.third;
                ListState listState = (ListState) this.second;
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                int flags2;
                // Uses the same change-bit calculation as the contractor branch, here for the
                // ListScope and the index.
                if ((changed2 & 6) == 0) {
                    flags2 = (composer2.changed(listScope) ? 4 : 2) | changed2;
                } else {
                    flags2 = changed2;
                }
                if ((changed2 & 48) == 0) {
                    flags2 |= composer2.changedInt(index2) ? 32 : 16;
                }
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 147) != 146)) {
                    ListEntry entry = (ListEntry) this.items.get(index2);
                    composer2.startReplaceGroup(1917590021);
                    // Each card gets default insets and corners clipped with DimensionSpec.of(6)
                    // before the click handler is attached.
                    Modifier modifier = ShapeModifiers.clip(ModifierFactory.create(Insets.DEFAULT), DimensionSpec.of(6));
                    // The card action is rebuilt when the scope, entry, list state or callback
                    // changes; otherwise the stored ContractorLoader of kind 1 is reused.
                    boolean entryChanged = composer2.changedInstance(coroutineScope) | composer2.changed(entry) | composer2.changed(listState) | composer2.changed(callback);
                    Object entryClick = composer2.rememberedValue();
                    if (entryChanged || entryClick == ComposerCompanion.EMPTY) {
                        ContractorLoader entryAction = new ContractorLoader(coroutineScope, entry, callback, listState, 1);
                        composer2.updateRememberedValue(entryAction);
                        entryClick = entryAction;
                    }
                    Container.ItemCard(entry, ModifierSpec.clickable(modifier, false, null, (Function0) entryClick, 15), composer2, 0);
                    composer2.endGroup(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
