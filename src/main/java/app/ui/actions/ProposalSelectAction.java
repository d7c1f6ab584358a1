/*
 * Records the chosen proposal's id in the selected state, then launches ResolveProposalCoroutine
 * in the scope with the proposal and that same state. The branches differ only in the last int
 * given to the coroutine: 0 for kind 0 and 1 for any other kind. Unit is returned.
 */
package app.ui.actions;

import ad.CoroutineBuilders;
import ad.CoroutineScope;
import app.fixy.home.data.Proposal;
import runtime.MutableState;
import nc.Function0;
import yb.Unit;

/**
 * Stores the proposal id in the state and launches ResolveProposalCoroutine;
 * the kind is passed on to the coroutine.
 */
public final class ProposalSelectAction implements Function0 {
    public final int kind;
    public final Proposal proposal;
    public final CoroutineScope scope;
    public final MutableState selectedState;

    public ProposalSelectAction(Proposal proposal, CoroutineScope scope, MutableState state, int kind) {
        this.kind = kind;
        this.proposal = proposal;
        this.scope = scope;
        this.selectedState = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                String id = this.proposal.getId();
                // The id is written before the coroutine is created, so the selection is already
                // in the state when the coroutine receives that state.
                this.selectedState.setValue(id);
                ResolveProposalCoroutine coroutine = new ResolveProposalCoroutine(this.proposal, this.selectedState, null, 0);
                CoroutineBuilders.launch(this.scope, null, null, coroutine, 3);
                break;
            }
            default: {
                String id = this.proposal.getId();
                this.selectedState.setValue(id);
                ResolveProposalCoroutine coroutine = new ResolveProposalCoroutine(this.proposal, this.selectedState, null, 1);
                CoroutineBuilders.launch(this.scope, null, null, coroutine, 3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
