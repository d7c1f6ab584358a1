package app.ui.actions;

import app.fixy.home.data.HomeDocument;

/**
 * Click handler with two variants, chosen by which constructor ran. Case 0 hands a
 * HomeActionCoroutine for a HomeDocument to ad.j0_2.z on the scope. Case 1 first sets isOpen to
 * false and then hands over a LoadDocumentsAction. Both pass the same flags, strings and onDone
 * state, and both return yb.z_2.a.
 */
public final class HomeDocumentClickLambda implements nc.a_2 {
    public final int caseIndex;
    public final ad.g0_2 scope;
    /**
     * Holds a HomeDocument in case 0 and a g2.a1_2 state in case 1, and invoke casts it to match.
     */
    public final Object document;
    public final g2.a1_2 isOpen;
    public final boolean isPublic;
    public final boolean isUrgent;
    public final String title;
    public final String subject;
    public final g2.a1_2 onDone;

    /**
     * Sets caseIndex 1; mutableState2 becomes onDone and mutableState3 becomes document.
     */
    public HomeDocumentClickLambda(ad.g0_2 coroutineScope, g2.a1_2 mutableState, g2.a1_2 mutableState2, g2.a1_2 mutableState3, String str, String str2, boolean z, boolean z2) {
        this.caseIndex = 1;
        this.scope = coroutineScope;
        this.isOpen = mutableState;
        this.isPublic = z;
        this.title = str;
        this.subject = str2;
        this.isUrgent = z2;
        this.onDone = mutableState2;
        this.document = mutableState3;
    }

    public HomeDocumentClickLambda(ad.g0_2 coroutineScope, HomeDocument homeDocument, boolean z, String str, String str2, boolean z2, g2.a1_2 mutableState, g2.a1_2 mutableState2) {
        this.caseIndex = 0;
        this.scope = coroutineScope;
        this.document = homeDocument;
        this.isPublic = z;
        this.title = str;
        this.subject = str2;
        this.isUrgent = z2;
        this.isOpen = mutableState;
        this.onDone = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                ad.j0_2.z(this.scope, null, null, new HomeActionCoroutine((HomeDocument) this.document, this.isPublic, this.title, this.subject, this.isUrgent, this.isOpen, this.onDone, null), 3);
                break;
            default:
                Boolean bool = Boolean.FALSE;
                g2.a1_2 mutableState = this.isOpen;
                // The change to isOpen is made here, before the action's work is handed off.
                mutableState.setValue(bool);
                ad.j0_2.z(this.scope, null, null, new LoadDocumentsAction(this.isPublic, this.title, this.subject, this.isUrgent, this.onDone, (g2.a1_2) this.document, null), 3);
                break;
        }
        return yb.z_2.a;
    }
}
