/*
 * Carries fields for ProfileComponents.loadMembers. When invokeSuspend runs, it re-enters that
 * method with this object as the last argument. Apart from result and label, none of these fields
 * is set in this class.
 */
package app.ui.actions;

import app.fixy.home.data.UserProfile;
import repository.RepositoryProvider;

import java.util.Collection;
import java.util.Iterator;

public final class LoadTasksContinuation extends ec.c_2 {

    public boolean isFirst;
    public RepositoryProvider scope;
    public Collection tasks;

    public String text;
    public UserProfile profile;

    public Iterator iterator;
    public Collection pending;

    public g2.a1_2 loadingState;
    public g2.a1_2 stateA;

    public g2.a1_2 stateB;
    public g2.a1_2 stateC;

    public int count;
    public int index;

    public Object result;
    public int label;

    public LoadTasksContinuation(cc.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        // label gets its sign bit set before re-entry. Every other loadMembers argument is false
        // or null, so only this object and its fields carry data into the call.
        label |= Integer.MIN_VALUE;

        return ProfileComponents.loadMembers(
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                this);
    }
}
