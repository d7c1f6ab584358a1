/*
 * Starts a profile-related coroutine from a callback. Kind 0 sets the state to true, clears the
 * profile state and launches PurchaseSyncCoroutine with the states it will fill. Kind 1 does
 * nothing while the state is already true; otherwise it sets the state and launches
 * TaskActionCoroutine. Both kinds share one set of fields whose runtime types depend on the
 * constructor used: MutableStates for kind 0, and a profile, public profile, callback and uid for
 * kind 1.
 */
package app.ui.actions;

import ad.CoroutineBuilders;
import ad.CoroutineScope;
import app.fixy.home.data.PublicProfile;
import app.fixy.home.data.UserProfile;
import runtime.MutableState;
import nc.Function0;
import o6.NavController;
import yb.Unit;

/**
 * No-arg action lambdas (Function0<Unit>).
 * kind 0: sets the state, clears the profile state and launches PurchaseSyncCoroutine.
 * kind 1: launches TaskActionCoroutine unless the state is already true.
 */
public final class ProfileLoadAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState state;
    /**
     * This field and the next three are typed Object so they can hold a MutableState under kind 0
     * or a plain value under kind 1. invoke casts them according to kind, so their contents must
     * match the constructor that set kind.
     */
    public final Object profileState;
    public final Object publicProfile;
    public final Object onDone;
    public final boolean isOwn;
    public final NavController navigator;
    public final Object pendingId;

    // kind 0 constructor
    public ProfileLoadAction(CoroutineScope scope, MutableState state,
                      MutableState profileState, MutableState publicProfileState,
                      MutableState onDoneState, MutableState pendingIdState,
                      NavController navigator, boolean isOwn) {
        this.kind = 0;
        this.scope = scope;
        this.state = state;
        this.profileState = profileState;
        this.publicProfile = publicProfileState;
        this.onDone = onDoneState;
        this.isOwn = isOwn;
        this.navigator = navigator;
        this.pendingId = pendingIdState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                MutableState profile = (MutableState) this.profileState;
                MutableState publicProfile = (MutableState) this.publicProfile;
                MutableState onCompletedState = (MutableState) this.onDone;
                MutableState pendingId = (MutableState) this.pendingId;
                Boolean true_value = Boolean.TRUE;
                MutableState state = this.state;
                // The state and profile are updated before the coroutine is created and launched,
                // and the same state instance is handed to it.
                state.setValue(true_value);
                profile.setValue(null);
                PurchaseSyncCoroutine coroutine = new PurchaseSyncCoroutine(
                    publicProfile, onCompletedState, this.isOwn, this.navigator,
                    pendingId, profile, state, null
                );
                CoroutineBuilders.launch(this.scope, null, null, coroutine, 3);
                return Unit.INSTANCE;
            }
            default: {
                UserProfile profile = (UserProfile) this.profileState;
                PublicProfile publicProfile = (PublicProfile) this.publicProfile;
                Function0 onCompleted = (Function0) this.onDone;
                String newUid = (String) this.pendingId;
                MutableState state = this.state;
                // Unboxing assumes the state holds a non-null Boolean. A null value throws a
                // NullPointerException here.
                boolean isLoading = (Boolean) state.getValue();
                if (!isLoading) {
                    // The state is set to true before launching, so any later call that reads it
                    // returns without starting a second coroutine. The state is also passed to
                    // TaskActionCoroutine.
                    state.setValue(Boolean.TRUE);
                    TaskActionCoroutine coroutine = new TaskActionCoroutine(
                        this.isOwn, profile, publicProfile, onCompleted, this.navigator,
                        newUid, state, null
                    );
                    CoroutineBuilders.launch(this.scope, null, null, coroutine, 3);
                }
                return Unit.INSTANCE;
            }
        }
    }

    // kind 1 constructor
    public ProfileLoadAction(CoroutineScope scope, MutableState state, boolean isOwn,
                      UserProfile profile, PublicProfile publicProfile,
                      Function0 onCompleted, NavController navigator, String newUid) {
        this.kind = 1;
        this.scope = scope;
        this.state = state;
        this.isOwn = isOwn;
        this.profileState = profile;
        this.publicProfile = publicProfile;
        this.onDone = onCompleted;
        this.navigator = navigator;
        this.pendingId = newUid;
    }
}
