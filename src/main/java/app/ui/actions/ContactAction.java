/*
 * Runs one contact action for a contractor, picked by kind: 0 calls StringUtils.callPhone with the
 * contractor's phone, any other value calls StringUtils.openAddress with its address; invoke then
 * returns yb.z_2.a.
 */
package app.ui.actions;

import android.content.Context;

import app.fixy.home.data.Contractor;

public final class ContactAction implements nc.a_2 {
    public final int kind;
    public final Context context;
    public final Contractor contractor;

    public ContactAction(Context context, Contractor contractor, int kind) {
        this.kind = kind;
        this.context = context;
        this.contractor = contractor;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                StringUtils.callPhone(this.context, this.contractor.getPhone());
                break;
            }
            // Kinds such as 1 or 5 land here.
            default: {
                StringUtils.openAddress(this.context, this.contractor.getAddress());
                break;
            }
        }
        return yb.z_2.a;
    }
}
