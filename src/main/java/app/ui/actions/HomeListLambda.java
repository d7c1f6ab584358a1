/*
 * Renders a top app bar whose title row shows an avatar stack of home colors beside a title, and
 * runs a NavRouteAction built from the controller when that row is clicked. An instance with any
 * variant other than 0 draws the bar and gives it a remembered composable lambda that is a copy of
 * itself with variant 0, which draws the row. Both share the same captured state: the homes list
 * state, the selected and other id lists, the showOther toggle, the color map and the profile.
 * Which colors appear is worked out again each time the row body runs.
 */
package app.ui.actions;

import app.fixy.home.data.Home;
import app.fixy.home.data.UserProfile;
import kotlin.collections.CollectionsKt;
import core.Unit;
import foundation.Modifiers;
import functions.Function0;
import functions.Function2;
import graphics.Color;
import lambdas.ComposableLambdas;
import layout.Arrangement;
import layout.LayoutHelpers;
import layout.RowMeasurePolicy;
import layout.Rows;
import layout.Sizes;
import layout.WindowInsets;
import lists.ListFactory;
import material.Texts;
import material.TopAppBars;
import navigation.NavController;
import node.ComposeNodeFactory;
import node.ComposeNodeSetters;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerHelpers;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.State;
import uicore.Alignments;
import uicore.ComposedModifier;
import uicore.Modifier;
import uicore.ModifierCompanion;
import uicore.VerticalAlignment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class HomeListLambda implements Function2 {
    /**
     * 0 draws the title row; every other value draws the app bar around it.
     */
    public final int variant;
    public final NavController navController;
    public final boolean showSelected;
    /**
     * Maps a home id to a Color; in the two filtered cases, ids missing from it fall back to
     * HomeColors.colorAt(0).
     */
    public final Map homeColors;
    public final UserProfile profile;
    public final String title;
    public final MutableState homesState;
    public final List selectedIds;
    public final MutableState showOther;
    public final List otherIds;

    public HomeListLambda(NavController navController, boolean showSelected, Map homeColors, UserProfile profile, String title,
            MutableState homesState, List selectedIds, MutableState showOther, List otherIds, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.showSelected = showSelected;
        this.homeColors = homeColors;
        this.profile = profile;
        this.title = title;
        this.homesState = homesState;
        this.selectedIds = selectedIds;
        this.showOther = showOther;
        this.otherIds = otherIds;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    // The body runs only when shouldExecute allows it, given the low bit of
                    // changed and whether its two low bits differ from 2; otherwise skipToGroupEnd
                    // skips this group.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        VerticalAlignment verticalAlignment = Alignments.centerVertically;
                        NavController controller = navController;
                        boolean controllerChanged = composer.changed(controller);
                        Object remembered = composer.rememberedValue();
                        // The click action is remembered so later passes reuse it; a new one is
                        // built only when the controller has changed or nothing has been stored
                        // yet.
                        if (controllerChanged || remembered == ComposerCompanion.Empty) {
                            remembered = new NavRouteAction(controller, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        Modifier clickable = Modifiers.clickable(modifier, false, null, onClick, 15);
                        RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangement.START, verticalAlignment, composer, 48);
                        // Folds the 64-bit compound key into an int for the node's key hash
                        // setter.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifier.materializeModifier(composer, clickable);
                        ComposeNodeFactory factory = ComposeNodeSetters.constructor;
                        // Starts a reusable node: a fresh one is created while inserting,
                        // otherwise the existing node is reused. The setters below must follow so
                        // each property lands on that node, and composer.end(true) further down
                        // closes it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelpers.setNodeValue(composer, rowPolicy, ComposeNodeSetters.setMeasurePolicy);
                        ComposerHelpers.setNodeValue(composer, localMap, ComposeNodeSetters.setCompositionLocalMap);
                        ComposerHelpers.setNodeValue(composer, hashCode, ComposeNodeSetters.setCompositeKeyHash);
                        ComposerHelpers.applyNodeUpdate(composer, ComposeNodeSetters.nodeUpdate);
                        ComposerHelpers.setNodeValue(composer, materialized, ComposeNodeSetters.setModifier);
                        boolean selectedOnly = this.showSelected;
                        Map colors = homeColors;
                        State homes = homesState;
                        List list;
                        ArrayList colorList;
                        // Three cases choose the avatar colors: selected homes first, then other
                        // homes when the showOther state is true, else only the active home.
                        if (selectedOnly) {
                            Iterable allHomes = (List) homes.getValue();
                            // Keeps homes in the order of the homes list, not of selectedIds, and
                            // a home listed twice appears twice; homes A, B, C with selectedIds C,
                            // A give matching A, C.
                            ArrayList matching = new ArrayList<>();
                            for (Object item : allHomes) {
                                String id = ((Home) item).getId();
                                if (selectedIds.contains(id)) {
                                    matching.add(item);
                                }
                            }
                            // Presized to the filtered count; list and colorList refer to the same
                            // list.
                            colorList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matching, 10));
                            list = colorList;
                            int size = matching.size();
                            int index = 0;
                            while (index < size) {
                                Object item = matching.get(index);
                                index++;
                                Color color = (Color) colors.get(((Home) item).getId());
                                // A home with no mapped color falls back to the color at index 0;
                                // with colors {A: red} and matching A, C the result is red,
                                // colorAt(0).
                                long value = color != null ? color.value : HomeColors.colorAt(0);
                                colorList.add(new Color(value));
                            }
                        } else if ((Boolean) showOther.getValue()) {
                            Iterable allHomes = (List) homes.getValue();
                            ArrayList matching = new ArrayList<>();
                            for (Object item : allHomes) {
                                String id = ((Home) item).getId();
                                if (otherIds.contains(id)) {
                                    matching.add(item);
                                }
                            }
                            colorList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matching, 10));
                            list = colorList;
                            int size = matching.size();
                            int index = 0;
                            while (index < size) {
                                Object item = matching.get(index);
                                index++;
                                Color color = (Color) colors.get(((Home) item).getId());
                                long value = color != null ? color.value : HomeColors.colorAt(0);
                                colorList.add(new Color(value));
                            }
                        } else {
                            // With no filter, the list holds only the color stored for the
                            // profile's active home id, built with listOfNullable, and gets no
                            // colorAt(0) fallback.
                            list = ListFactory.listOfNullable(colors.get(profile.getActiveHomeId()));
                        }
                        // Avatars are drawn at size 24, followed by a 10-wide spacer before the
                        // title.
                        HomeComposables.AvatarStack(list, 24, null, composer, 48);
                        LayoutHelpers.spacer(composer, Sizes.width(modifier, 10));
                        Texts.text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 24960,
                                241662);
                        // Closes the row node opened by startReusableNode.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Insets come from windowInsets(0, 14) and go to the app bar together with
                        // the title lambda.
                        WindowInsets insets = LayoutHelpers.windowInsets(0, 14);
                        // The title lambda is remembered under a fixed key and is a new
                        // HomeListLambda that copies every captured value with variant 0, so the
                        // row reads the same state as this bar.
                        TopAppBars.topAppBar(ComposableLambdas.rememberComposableLambda(-181912569, new HomeListLambda(navController, this.showSelected, homeColors, profile, title, homesState, selectedIds, showOther, otherIds, 0), composer), null, null, null,
                                0.0F, insets, null, composer, 6, 222);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
