/*
 * Routes one Composer call to one of nineteen composable targets chosen by kind, casting the two
 * untyped fields to whatever that target expects. Each constructor fixes where the values go: one
 * sets kind 14 for a Renderer, one sets kind 1 for a list and text, one sets kind 5 for a view
 * model and title, and two take kind as an argument. first and second are plain Objects, so a kind
 * that does not match the stored values fails with a ClassCastException when invoke runs.
 */
package app.ui.actions;

import ae.Provider;
import app.fixy.home.data.UserProfile;
import app.ui.compose.AppText;
import app.ui.compose.ThemeHolder;
import app.ui.compose.ThemeHost;
import d2.Source;
import app.report.DeadlineStatus;
import f1.Binder;
import g1.Drawer;
import runtime.ComposeFlags;
import runtime.Composer;
import h1.Renderer;
import ui.state.savers.AppColors;
import i1.Presenter;
import j3.ImageVector;
import java.util.ArrayList;
import java.util.List;
import nc.Function1;
import nc.Function2;
import q2.ComposableLambda;
import v0.Layouter;
import w2.Modifier;
import x0.ModifierSpec;
import viewmodel.HomeViewModel;
import yb.Unit;

/**
 * Content and restart lambdas; kind selects the composable that receives
 * the two stored values and the stored int.
 */
public final class DispatchContent implements Function2 {

    public final int kind;
    public final Object first;
    /**
     * For most kinds this is the caller's changed mask, OR-ed with 1 before conversion. Kinds 1,
     * 10, 11 and 15 instead pass it to the target as an ordinary int and use changedFlags(1) as
     * the changed value. Kind 14 passes it as an ordinary int with 0 as the changed value.
     */
    public final int changedBits;
    public final Object second;

    /**
     * Fixes kind 14, which is the only kind that reads the second invoke argument.
     */
    public DispatchContent(int changedBits, Renderer renderer, Object second) {
        this.kind = 14;
        this.first = renderer;
        this.changedBits = changedBits;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg2, Object arg3) {
        Composer composer = (Composer) arg2;
        switch (kind) {
            case 0 -> HomeScreens.ProfileOverview(
                (UserProfile) first,
                (HomeViewModel) second,
                composer,
                ComposeFlags.changedFlags(changedBits | 1)
            );
            case 1 -> {
                int i = ComposeFlags.changedFlags(1);
                HomeComposables.showUidList((ArrayList) first, (String) second, changedBits, composer, i);
            }
            case 2 -> MoneyComponents.Title((String) first, (Modifier) second, composer,
                ComposeFlags.changedFlags(changedBits | 1));
            case 3 -> HomeComposables.StatusText((String) first, (DeadlineStatus) second, composer,
                ComposeFlags.changedFlags(changedBits | 1));
            case 4 -> HomeContent.layoutItemsInRows((List) first, (ComposableLambda) second, composer,
                ComposeFlags.changedFlags(changedBits | 1));
            // Kind 5 passes second before first. This matches the constructor that stores the view
            // model in second and the title in first.
            case 5 -> StringUtils.showViewModelText((HomeViewModel) second, (String) first, composer,
                ComposeFlags.changedFlags(changedBits | 1));
            case 6 -> LabelButton.show((ImageVector) first, (String) second, composer,
                ComposeFlags.changedFlags(changedBits | 1));
            case 7 -> ProfileSectionKt.ProfileAliasesSection((UserProfile) first, (ComposableLambda) second, composer,
                ComposeFlags.changedFlags(changedBits | 1));
            case 8 -> ThemeHost.apply((ThemeHolder) first, (Source) second, composer,
                ComposeFlags.changedFlags(changedBits | 1));
            case 9 -> AppText.ProvideStyle((AppColors) first, (Function2) second, composer,
                ComposeFlags.changedFlags(changedBits | 1));
            case 10 -> {
                int i = ComposeFlags.changedFlags(1);
                ((Binder) first).bind(changedBits, second, composer, i);
            }
            case 11 -> {
                int i = ComposeFlags.changedFlags(1);
                ((Drawer) first).draw(changedBits, second, composer, i);
            }
            case 12 -> ComposeFlags.provideValues((Provider) first, (Function2) second, composer,
                ComposeFlags.changedFlags(changedBits | 1));
            case 13 -> ComposeFlags.provideArray((Provider[]) first, (Function2) second, composer,
                ComposeFlags.changedFlags(changedBits | 1));
            case 14 -> {
                Renderer renderer = (Renderer) first;
                int finalizeResult = (Integer) arg3;
                // Kind 14 behaves as content rather than as a restart. It takes the changed int
                // from the caller, skips the group when shouldExecute declines, and otherwise
                // calls render with 0 as its changed value.
                if (composer.shouldExecute((finalizeResult & 1), (finalizeResult & 3) != 2)) {
                    renderer.render(changedBits, second, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
            }
            case 15 -> {
                int i = ComposeFlags.changedFlags(1);
                ((Presenter) first).present(changedBits, second, composer, i);
            }
            case 16 -> {
                ComposableLambda lambda = (ComposableLambda) first;
                // Here changedFlags is applied to the raw bits and 1 is OR-ed in afterwards. The
                // other kinds OR in 1 before converting.
                int i = ComposeFlags.changedFlags(changedBits) | 1;
                lambda.invoke(second, composer, i);
            }
            case 17 -> {
                Layouter layouter = (Layouter) first;
                int i = ComposeFlags.changedFlags(changedBits | 1);
                layouter.layout(second, composer, i);
            }
            // Any kind outside 0 to 17 lands here, so first must be a Modifier and second a
            // Function1.
            default -> ModifierSpec.render(ComposeFlags.changedFlags(changedBits | 1), composer,
                (Function1) second, (Modifier) first);
        }
        return Unit.INSTANCE;
    }

    /**
     * flags is not stored. Declaring the parameter as Renderer constrains first, but kind can
     * still route it to any branch.
     */
    public DispatchContent(Renderer renderer, int changedBits, Object second, int flags, int kind) {
        this.kind = kind;
        this.first = renderer;
        this.changedBits = changedBits;
        this.second = second;
    }

    public DispatchContent(Object first, int changedBits, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changedBits = changedBits;
    }

    public DispatchContent(ArrayList items, String text, int changedBits, int flags) {
        this.kind = 1;
        this.first = items;
        this.second = text;
        this.changedBits = changedBits;
    }

    public DispatchContent(HomeViewModel viewModel, String title, int changedBits) {
        this.kind = 5;
        this.second = viewModel;
        this.first = title;
        this.changedBits = changedBits;
    }
}
