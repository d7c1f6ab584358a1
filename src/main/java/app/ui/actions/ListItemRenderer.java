/*
 * Renders one row of a lazily built list for each index it is given, choosing among three row
 * layouts by variant. Variants 0 and 1 read a MergedGroup at the index and pass its name plus two
 * cached EntryAction callbacks to ListRowsKt.NameRow. Any other variant reads a TaskWithCategory
 * and passes it with four cached callbacks to TaskComponentsKt.TaskCard. The list and the two
 * captures are fixed at construction and shared by every call of d, which receives the item scope,
 * index, composer and change flags.
 */
package app.ui.actions;

import app.fixy.home.data.Category;
import app.fixy.home.data.TaskWithCategory;
import app.fixy.home.data.Worker;

import java.util.ArrayList;
import java.util.List;

import repository.RepositoryProvider;

public final class ListItemRenderer implements nc.g_2 {
    /**
     * 0 selects worker rows and 1 selects category rows; every other value falls into the default
     * task-card branch.
     */
    public final int variant;
    public final List items;
    /**
     * Holds a MutableState for variants 0 and 1, or the navigation controller for the task-card
     * branch; d casts it according to variant, so a mismatch throws ClassCastException.
     */
    public final Object firstCapture;
    public final Object secondCapture;

    public ListItemRenderer(List list, runtime.MutableState firstState, runtime.MutableState secondState, int i) {
        this.variant = i;
        this.items = list;
        this.firstCapture = firstState;
        this.secondCapture = secondState;
    }

    /**
     * Fixes the variant at 2, so d always takes the default branch, where the navigation
     * controller and the scope are read back from the two captures.
     */
    public ListItemRenderer(List list, o6.x_2 navController, ad.CoroutineScope scope, runtime.MutableState state) {
        this.variant = 2;
        this.items = list;
        this.firstCapture = navController;
        this.secondCapture = scope;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                f1.b_2 itemScope = (f1.b_2) obj;
                int index = ((Number) obj2).intValue();
                g2.h0_2 composer = (g2.h0_2) obj3;
                int changedFlags = ((Number) obj4).intValue();
                int flags;
                // Change bits already supplied by the caller are kept; only when those bits are
                // absent is the composer asked about the item scope (OR-ing in 4 or 2) and, below,
                // about the index (32 or 16).
                if ((changedFlags & 6) == 0) {
                    flags = (composer.g(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    flags = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    flags |= composer.e(index) ? 32 : 16;
                }
                // When the composer's check on the flags returns false, the row body is skipped
                // and W is called instead, so neither the item nor its callbacks are read.
                if (composer.T(flags & 1, (flags & 147) != 146)) {
                    // index must lie within items or List.get throws; the group's first value is
                    // cast to Worker, so this variant needs worker groups.
                    MergedGroup entry = (MergedGroup) this.items.get(index);
                    composer.b0(1333684938);
                    String name = ((Worker) entry.firstValue()).getName();
                    boolean entryChanged = composer.i(entry);
                    Object firstHolder = composer.Q();
                    g2.d_2 emptyMarker = g2.k_2.a;
                    // The callback read back from the composer is reused across calls; a new
                    // EntryAction is built and stored with m0 only when the entry changed or the
                    // slot still holds the empty marker.
                    if (entryChanged || firstHolder == emptyMarker) {
                        firstHolder = new EntryAction(entry, (runtime.MutableState) this.firstCapture, 0);
                        composer.m0(firstHolder);
                    }
                    nc.Function0 firstAction = (nc.Function0) firstHolder;
                    // The second callback is also keyed on RepositoryProvider.INSTANCE, so its
                    // cached value is replaced when either that instance or the entry changes.
                    boolean secondChanged = composer.i(entry) | composer.i(RepositoryProvider.INSTANCE);
                    Object secondHolder = composer.Q();
                    if (secondChanged || secondHolder == emptyMarker) {
                        secondHolder = new EntryAction(entry, (runtime.MutableState) this.secondCapture, 1);
                        composer.m0(secondHolder);
                    }
                    ListRowsKt.NameRow(name, null, firstAction, (nc.Function0) secondHolder, composer, 0, 2);
                    composer.q(false);
                } else {
                    composer.W();
                }
                return yb.Unit.a;
            }
            case 1: {
                f1.b_2 itemScope = (f1.b_2) obj;
                int index = ((Number) obj2).intValue();
                g2.h0_2 composer = (g2.h0_2) obj3;
                int changedFlags = ((Number) obj4).intValue();
                int flags;
                if ((changedFlags & 6) == 0) {
                    flags = (composer.g(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    flags = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    flags |= composer.e(index) ? 32 : 16;
                }
                if (composer.T(flags & 1, (flags & 147) != 146)) {
                    // items is cast to ArrayList here, so this variant requires the list passed at
                    // construction to be an ArrayList, and each group's first value must be a
                    // Category.
                    MergedGroup entry = (MergedGroup) ((ArrayList) this.items).get(index);
                    composer.b0(-939659215);
                    String name = ((Category) entry.firstValue()).getName();
                    boolean entryChanged = composer.i(entry);
                    Object firstHolder = composer.Q();
                    g2.d_2 emptyMarker = g2.k_2.a;
                    if (entryChanged || firstHolder == emptyMarker) {
                        firstHolder = new EntryAction(entry, (runtime.MutableState) this.firstCapture, 2);
                        composer.m0(firstHolder);
                    }
                    nc.Function0 firstAction = (nc.Function0) firstHolder;
                    boolean secondChanged = composer.i(entry) | composer.i(RepositoryProvider.INSTANCE);
                    Object secondHolder = composer.Q();
                    if (secondChanged || secondHolder == emptyMarker) {
                        secondHolder = new EntryAction(entry, (runtime.MutableState) this.secondCapture, 3);
                        composer.m0(secondHolder);
                    }
                    ListRowsKt.NameRow(name, null, firstAction, (nc.Function0) secondHolder, composer, 0, 2);
                    composer.q(false);
                } else {
                    composer.W();
                }
                return yb.Unit.a;
            }
            default: {
                f1.b_2 itemScope = (f1.b_2) obj;
                int index = ((Number) obj2).intValue();
                g2.h0_2 composer = (g2.h0_2) obj3;
                int changedFlags = ((Number) obj4).intValue();
                // The default branch reads the scope from the second capture and the navigation
                // controller from the first, matching the order the second constructor stores them
                // in.
                ad.CoroutineScope coroutineScope = (ad.CoroutineScope) this.secondCapture;
                o6.x_2 navController = (o6.x_2) this.firstCapture;
                int flags;
                if ((changedFlags & 6) == 0) {
                    flags = (composer.g(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    flags = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    flags |= composer.e(index) ? 32 : 16;
                }
                if (composer.T(flags & 1, (flags & 147) != 146)) {
                    TaskWithCategory taskWithCategory = (TaskWithCategory) this.items.get(index);
                    composer.b0(-691385249);
                    // Both navigation callbacks are rebuilt when either the controller or the task
                    // changes; they differ only in the kind passed to TaskNavigationAction, 0 for
                    // the primary and 1 for the secondary.
                    boolean primaryChanged = composer.i(navController) | composer.i(taskWithCategory);
                    Object primaryHolder = composer.Q();
                    g2.d_2 emptyMarker = g2.k_2.a;
                    if (primaryChanged || primaryHolder == emptyMarker) {
                        primaryHolder = new TaskNavigationAction(navController, taskWithCategory, 0);
                        composer.m0(primaryHolder);
                    }
                    kotlin.jvm.functions.Function0 primaryAction = (kotlin.jvm.functions.Function0) primaryHolder;
                    composer.b0(-691079467);
                    composer.q(false);
                    composer.b0(-690915787);
                    composer.q(false);
                    boolean secondaryChanged = composer.i(navController) | composer.i(taskWithCategory);
                    Object secondaryHolder = composer.Q();
                    if (secondaryChanged || secondaryHolder == emptyMarker) {
                        secondaryHolder = new TaskNavigationAction(navController, taskWithCategory, 1);
                        composer.m0(secondaryHolder);
                    }
                    kotlin.jvm.functions.Function0 secondaryAction = (kotlin.jvm.functions.Function0) secondaryHolder;
                    boolean navChanged = composer.i(navController);
                    Object valueHolder = composer.Q();
                    if (navChanged || valueHolder == emptyMarker) {
                        valueHolder = new CallbackAdapter(navController, 1);
                        composer.m0(valueHolder);
                    }
                    kotlin.jvm.functions.Function1 valueCallback = (kotlin.jvm.functions.Function1) valueHolder;
                    // This last callback depends on the scope, the repository instance and the
                    // task, so a change to any of the three builds a fresh TaskAttachmentSaver.
                    boolean itemChanged = composer.i(coroutineScope) | composer.i(RepositoryProvider.INSTANCE) | composer.i(taskWithCategory);
                    Object itemHolder = composer.Q();
                    if (itemChanged || itemHolder == emptyMarker) {
                        itemHolder = new TaskAttachmentSaver(coroutineScope, taskWithCategory, 0);
                        composer.m0(itemHolder);
                    }
                    TaskComponentsKt.TaskCard(taskWithCategory, false, null, primaryAction, null, null, secondaryAction, valueCallback, (kotlin.jvm.functions.Function4) itemHolder, null, composer, 0, 516);
                    composer.q(false);
                } else {
                    composer.W();
                }
                return yb.Unit.a;
            }
        }
    }
}
