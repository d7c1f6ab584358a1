/*
 * Stores a fixed HomeDocument into a state holder when invoked; both kinds make the same setValue
 * call, so kind does not change the outcome, and invoke returns yb.z_2.a.
 */
package app.ui.actions;

import app.fixy.home.data.HomeDocument;

public final class SetDocumentAction2 implements nc.a_2 {
    public final int kind;
    public final HomeDocument document;
    public final g2.a1_2 documentState;

    public SetDocumentAction2(HomeDocument document, g2.a1_2 documentState, int kind) {
        this.kind = kind;
        this.document = document;
        this.documentState = documentState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                HomeDocument document = this.document;
                // A null document is stored as null, since nothing here checks it.
                this.documentState.setValue(document);
                break;
            }
            default: {
                HomeDocument document = this.document;
                this.documentState.setValue(document);
                break;
            }
        }
        return yb.z_2.a;
    }
}
