/*
 * Captures the arguments of one of two composable calls so they can be replayed later as a
 * two-argument function: kind 0 replays HomeComposables.DocumentCard and kind 1 replays
 * HomeComposables.DateField. Both kinds share the fields, so each field's meaning depends on kind;
 * for example, payload holds a HomeDocument for kind 0 and a Long for kind 1.
 */
package app.ui.actions;

import app.fixy.home.data.HomeDocument;
import nc.Function2;
import yb.Unit;
import yb.e_2;

public final class DocumentActionCall implements Function2 {

    public final int kind;
    public final Object payload;
    public final boolean flag;
    /**
     * Holds the first nc.a_2 callback for kind 0 and the nc.c_2 value callback for kind 1;
     * onConfirm likewise holds an nc.a_2 or a w2.q_2 modifier.
     */
    public final e_2 onDismiss;
    public final String title;
    public final Object onConfirm;
    /**
     * Sent on replay with bit 0 forced on through g2.q_2.J, so 6 is sent as 7 and 7 stays 7;
     * defaultBits is passed unchanged.
     */
    public final int changedBits;
    public final int defaultBits;

    public DocumentActionCall(HomeDocument homeDocument, boolean bl, nc.a_2 function0, String string, nc.a_2 function02, int n, int n2) {
        this.kind = 0;
        this.payload = homeDocument;
        this.flag = bl;
        this.onDismiss = function0;
        this.title = string;
        this.onConfirm = function02;
        this.changedBits = n;
        this.defaultBits = n2;
    }

    public DocumentActionCall(String string, Long l, nc.c_2 valueCallback, w2.q_2 modifier, boolean bl, int n, int n2) {
        this.kind = 1;
        this.title = string;
        this.payload = l;
        this.onDismiss = valueCallback;
        this.onConfirm = modifier;
        this.flag = bl;
        this.changedBits = n;
        this.defaultBits = n2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to the g2.h0_2 composer and obj2 is ignored; any kind other than 0 replays
        // DateField.
        switch (this.kind) {
            case 0:
                HomeComposables.DocumentCard((HomeDocument) this.payload, this.flag, (nc.a_2) this.onDismiss, this.title, (nc.a_2) this.onConfirm, (g2.h0_2) obj, g2.q_2.J(this.changedBits | 1), this.defaultBits);
                break;
            default:
                HomeComposables.DateField(this.title, (Long) this.payload, (nc.c_2) this.onDismiss, (w2.q_2) this.onConfirm, this.flag, (g2.h0_2) obj, g2.q_2.J(this.changedBits | 1), this.defaultBits);
                break;
        }
        return Unit.INSTANCE;
    }
}
