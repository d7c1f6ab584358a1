// Stand-in for R8 class c2.r4_2: a Material 3 value class holding one int (app.ui.actions.ValueCallback
// hands r4_2(1) and r4_2(0) to its callback); only the value is kept.
package c2;

public final class r4_2 {
    public final int a;

    public r4_2(int a) {
        this.a = a;
    }
}
