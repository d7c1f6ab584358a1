/*
 * Holds the inputs of one of two deferred actions and runs that action when the no-argument invoke
 * is called. Index 0 or 1 sends a recorded voice message through ChatScreenKt.sendRecordedVoice.
 * Any other index clears loadingState and launches a ProfileSaveJob on scope. The fields are typed
 * loosely so both uses can share them, and invoke casts them back by index, so the constructor
 * used must match the branch taken.
 */
package app.ui.actions;

import app.fixy.home.data.UserProfile;

import app.report.VoiceRecorder;

import androidx.compose.runtime.MutableState;
import java.util.List;

public final class ProfileSaveAction implements functions.Function0 {
    public final int index;
    public final ad.g0_2 scope;
    public final g2.a1_2 loadingState;
    public final Object source;
    public final Object items;
    public final Object filters;
    public final Object profile;
    public final g2.a1_2 errorState;
    public final g2.a1_2 savedState;

    /**
     * Fixes index at 2, so invoke always takes the save branch. items, filters and profile are the
     * three Lists that ProfileSaveJob receives.
     */
    public ProfileSaveAction(ad.g0_2 scope, NameEdit source, g2.a1_2 loadingState, g2.a1_2 errorState, g2.a1_2 savedState, List items, List filters, List profile) {
        this.index = 2;
        this.scope = scope;
        this.loadingState = loadingState;
        this.source = source;
        this.items = items;
        this.filters = filters;
        this.profile = profile;
        this.errorState = errorState;
        this.savedState = savedState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                ChatScreenKt.sendRecordedVoice((VoiceRecorder) source, scope, (MutableState) loadingState, (MutableState) errorState, (NavRoute) filters, (MutableState) savedState, (UserProfile) profile, (MutableState) items);
                return yb.z_2.a;
            case 1:
                ChatScreenKt.sendRecordedVoice((VoiceRecorder) source, scope, (MutableState) loadingState, (MutableState) errorState, (NavRoute) filters, (MutableState) savedState, (UserProfile) profile, (MutableState) items);
                return yb.z_2.a;
            default:
                // The loading state is set to null before the job is created and handed to
                // ad.j0_2.z.
                loadingState.setValue(null);
                ProfileSaveJob job = new ProfileSaveJob((NameEdit) source, (List) items, (List) filters, (List) profile, errorState, savedState, null);
                ad.j0_2.z(scope, null, null, job, 3);
                return yb.z_2.a;
        }
    }

    /**
     * Keeps index as given. The default branch would cast these fields to NameEdit and List, so
     * only 0 or 1 fit the values stored here.
     */
    public ProfileSaveAction(VoiceRecorder voiceRecorder, ad.g0_2 scope, g2.a1_2 loadingState, g2.a1_2 errorState, NavRoute options, g2.a1_2 savedState, UserProfile userProfile, g2.a1_2 itemsState, int index) {
        this.index = index;
        this.source = voiceRecorder;
        this.scope = scope;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.filters = options;
        this.savedState = savedState;
        this.profile = userProfile;
        this.items = itemsState;
    }
}
