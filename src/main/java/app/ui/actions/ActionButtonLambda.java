/*
 * Each invoke passes the stored content and onClick, plus the first argument, to one of three
 * rendering calls chosen by kind, and every branch returns yb.z_2.a.
 */
package app.ui.actions;

public final class ActionButtonLambda implements nc.e_2 {

    // Selects which composable this lambda renders.
    public final int kind;
    public final nc.a_2 content;
    public final nc.c_2 onClick;

    public ActionButtonLambda(nc.a_2 function0, nc.c_2 valueCallback, int i, int i2) {
        this.kind = i2;
        this.content = function0;
        this.onClick = valueCallback;
    }

    public ActionButtonLambda(nc.c_2 valueCallback, nc.a_2 function0, int i) {
        this.kind = 1;
        this.onClick = valueCallback;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                g2.h0_2 composer = (g2.h0_2) obj;
                ((Integer) obj2).getClass();
                HomeComposables.SearchField(g2.q_2.J(7), composer, this.content, this.onClick);
                return yb.z_2.a;
            case 1:
                g2.h0_2 composer2 = (g2.h0_2) obj;
                ((Integer) obj2).getClass();
                HomeComposables.showInputDialog(g2.q_2.J(49), composer2, this.content, this.onClick);
                return yb.z_2.a;
            default:
                g2.h0_2 composer3 = (g2.h0_2) obj;
                ((Integer) obj2).getClass();
                StringUtils.showActionButton(g2.q_2.J(7), composer3, this.content, this.onClick);
                return yb.z_2.a;
        }
    }
}
