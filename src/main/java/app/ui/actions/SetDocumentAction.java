/*
 * A zero-argument action that writes its captured HomeDocument, null included, into the captured
 * state holder. Both variant branches perform the same write, so every instance behaves alike
 * whatever its variant.
 */
package app.ui.actions;

import app.fixy.home.data.HomeDocument;

public final class SetDocumentAction implements nc.a_2 {
    public final int variant;
    public final HomeDocument document;
    public final g2.a1_2 state;

    public SetDocumentAction(HomeDocument homeDocument, g2.a1_2 mutableState, int i) {
        this.variant = i;
        this.document = homeDocument;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        g2.a1_2 mutableState = this.state;
        HomeDocument homeDocument = this.document;
        switch (i) {
            case 0:
                mutableState.setValue(homeDocument);
                return yb.z_2.a;
            default:
                mutableState.setValue(homeDocument);
                return yb.z_2.a;
        }
    }
}
