/*
 * Stores the arguments of one of three composable calls and replays that call when invoked with a
 * composer as the first argument; the second argument is never read. The constructor used fixes
 * kind: the (long, a_2, c_2, int) form gives 0 and HomeComposables.selectorRow, the (int, String,
 * long, q_2, int) form gives 1 and TextRows.textRow, and the content-holder form gives 2 and a
 * call to that holder's b method.
 */
package app.ui.actions;

public final class ActionLambda implements nc.e_2 {
    public final int kind;
    public final Object owner;
    public final Object modifier;
    public final long seed;
    public final int flags;

    public ActionLambda(c2.n2_2 contentHolder, int i, w2.q_2 modifier, long j, int i2) {
        this.kind = 2;
        this.owner = contentHolder;
        this.flags = i;
        this.modifier = modifier;
        this.seed = j;
    }

    public ActionLambda(int i, String str, long j, w2.q_2 modifier, int i2) {
        this.kind = 1;
        this.owner = str;
        this.flags = i;
        this.seed = j;
        this.modifier = modifier;
    }

    public ActionLambda(long j, nc.a_2 function0, nc.c_2 valueCallback, int i) {
        this.kind = 0;
        this.owner = function0;
        this.modifier = valueCallback;
        this.seed = j;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                HomeComposables.selectorRow(this.seed, (nc.a_2) this.owner, (nc.c_2) this.modifier, (g2.h0_2) obj, g2.q_2.J(this.flags | 1));
                return yb.z_2.a;
            case 1:
                TextRows.textRow(this.flags, (String) this.owner, this.seed, (w2.q_2) this.modifier, (g2.h0_2) obj, g2.q_2.J(1));
                return yb.z_2.a;
            // Reached by kind 2; owner must then be a c2.n2_2 or the cast throws.
            default:
                ((c2.n2_2) this.owner).b(this.flags, (w2.q_2) this.modifier, this.seed, (g2.h0_2) obj, g2.q_2.J(3121));
                return yb.z_2.a;
        }
    }
}
