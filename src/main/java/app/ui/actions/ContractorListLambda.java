/*
 * Emits one of two c2.i8_2.n calls, picked by caseIndex, from a contractor source and five shared
 * state holders. Each variant keeps a ProposalSubmitAction in the composer, rebuilds it only when
 * the source changes, and passes it with a fixed content lambda.
 */
package app.ui.actions;

public final class ContractorListLambda implements nc.e_2 {
    public final int caseIndex;
    public final nc.h_2 contractorList;
    public final g2.a1_2 isSearching;
    public final g2.a1_2 onSelect;
    public final g2.a1_2 onRefresh;
    public final g2.a1_2 query;
    public final g2.a1_2 selectedId;

    /**
     * The second state goes to onRefresh and the fourth to onSelect, and both variants pass them
     * to ProposalSubmitAction in this constructor order, so reordering here changes what that
     * action receives.
     */
    public ContractorListLambda(nc.h_2 contractorSource, g2.a1_2 mutableState, g2.a1_2 mutableState2, g2.a1_2 mutableState3, g2.a1_2 mutableState4, g2.a1_2 mutableState5, int i) {
        this.caseIndex = i;
        this.contractorList = contractorSource;
        this.isSearching = mutableState;
        this.onRefresh = mutableState2;
        this.query = mutableState3;
        this.onSelect = mutableState4;
        this.selectedId = mutableState5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        g2.h0_2 composer = (g2.h0_2) obj;
        switch (i) {
            case 0:
                int intValue = ((Integer) obj2).intValue();
                // When T returns false, W is called and nothing is emitted; an intValue of 2 gives
                // T a false second argument.
                if (!composer.T(intValue & 1, (intValue & 3) != 2)) {
                    composer.W();
                } else {
                    boolean changed = composer.g(this.contractorList);
                    Object rememberedValue = composer.Q();
                    // The sentinel g2.k_2.a means nothing is stored yet, and a changed source also
                    // forces a new action so the action never keeps an old source.
                    if (changed || rememberedValue == g2.k_2.a) {
                        ProposalSubmitAction proposalSubmitAction = new ProposalSubmitAction(this.contractorList, this.isSearching, this.onRefresh, this.query, this.onSelect, this.selectedId, 0);
                        composer.m0(proposalSubmitAction);
                        rememberedValue = proposalSubmitAction;
                    }
                    c2.i8_2.n((nc.a_2) rememberedValue, null, false, null, null, null, ButtonKt.cachedLambda9, composer, 805306368, 510);
                }
                return yb.z_2.a;
            default:
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer.T(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer.W();
                } else {
                    // isSearching holds a String here; z is the negation of wc.j_2.Y on that
                    // String and becomes the third argument of c2.i8_2.n, where case 0 passes
                    // false.
                    boolean z = !wc.j_2.Y((String) this.isSearching.getValue());
                    boolean changed2 = composer.g(this.contractorList);
                    Object rememberedValue2 = composer.Q();
                    if (changed2 || rememberedValue2 == g2.k_2.a) {
                        ProposalSubmitAction proposalSubmitAction2 = new ProposalSubmitAction(this.contractorList, this.isSearching, this.onRefresh, this.query, this.onSelect, this.selectedId, 1);
                        composer.m0(proposalSubmitAction2);
                        rememberedValue2 = proposalSubmitAction2;
                    }
                    c2.i8_2.n((nc.a_2) rememberedValue2, null, z, null, null, null, ButtonKt.cachedLambda33, composer, 805306368, 506);
                }
                return yb.z_2.a;
        }
    }
}
