/*
 * Holds the arguments of one composable call so it can be run again later as a two-argument
 * function taking a Composer and an Integer. The kind field picks the target: 0 calls
 * ProfileComponents.ProfileScreen, 1 calls DialogComponents.Dialog, and any other value calls
 * SurfaceComponents.Surface. The shared fields are typed Object so both constructors can fill
 * them, and each branch casts them back to the types its target takes.
 */
package app.ui.actions;

import app.fixy.home.data.UserProfile;
import functions.Function1;
import functions.Function2;
import lang.Unit;
import material.ContentSlot;
import material.DialogComponents;
import material.DialogOptions;
import material.SurfaceComponents;
import navigation.NavController;
import runtime.ComposeFlags;
import runtime.Composer;
import ui.Modifier;
import viewmodel.HomeViewModel;

public final class ActionLambda4 implements Function2 {
    public final int kind;
    public final Object viewModel;
    public final Object profile;
    public final Object calendar;
    public final boolean visible;
    public final boolean loading;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Used for the Dialog and Surface kinds. The boolean parameter calendar is stored in loading
     * and the content parameter in calendar, and those two branches read them from exactly those
     * fields.
     */
    public ActionLambda4(boolean visible, Function1 viewModel,
                         Modifier profile, boolean calendar, Object content,
                         int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.visible = visible;
        this.viewModel = viewModel;
        this.profile = profile;
        this.loading = calendar;
        this.calendar = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Always sets kind to 0, so objects built here only ever reach the ProfileScreen branch.
     */
    public ActionLambda4(NavController navController, UserProfile userProfile, HomeViewModel homeViewModel,
                         boolean visible, boolean loading, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.viewModel = navController;
        this.profile = userProfile;
        this.calendar = homeViewModel;
        this.visible = visible;
        this.loading = loading;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed and discarded in every branch; only the stored flags
        // reach the callee.
        int i = this.kind;
        Object unit = Unit.INSTANCE;
        switch (i) {
            case 1:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Passes changedFlags with its lowest bit set, through
                // ComposeFlags.updateChangedFlags, together with the unchanged defaultFlags.
                DialogComponents.Dialog(this.visible, (Function1) this.viewModel, (Modifier) this.profile, this.loading, (DialogOptions) this.calendar, composer, ComposeFlags.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return unit;

            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                SurfaceComponents.Surface(this.visible, (Function1) this.viewModel, (Modifier) this.profile, this.loading, (ContentSlot) this.calendar, composer2, ComposeFlags.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return unit;

            case 0:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ProfileComponents.ProfileScreen((NavController) this.viewModel, (UserProfile) this.profile, (HomeViewModel) this.calendar, this.visible, this.loading, composer3, ComposeFlags.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return unit;
        }
    }
}
