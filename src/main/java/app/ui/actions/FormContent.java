/*
 * Content lambda around a c8.f_2 state and a q2.e_2 content, with three branches picked by kind.
 * Kind 0, set by the two-argument constructor, wraps content in a RootLambda through q2.j_2.d and
 * hands it to c8.d_2.a when composer.T reports true, and otherwise calls composer.W. Kind 1
 * forwards both values to HomeComposables.ThemedContent. Any other kind passes content unwrapped
 * to c8.d_2.a.
 */
package app.ui.actions;

public final class FormContent implements nc.Function2 {
    public final int kind;
    public final c8.f_2 state;
    public final q2.e_2 content;

    public FormContent(c8.f_2 state, q2.e_2 content) {
        kind = 0;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        g2.h0_2 composer = (g2.h0_2) composerArg;
        Integer changedBoxed = (Integer) changedArg;
        switch (kind) {
            case 0:
                {
                    int changed = changedBoxed;
                    if (composer.T(changed & 1, (changed & 3) != 2)) {
                        // Only this branch routes content through a RootLambda with index 0; the
                        // default branch gives c8.d_2.a the raw content.
                        q2.e_2 wrapped = q2.j_2.d(1170824444, new RootLambda(this.content, 0), composer);
                        c8.d_2.a(state, wrapped, composer, 384);
                    } else {
                        composer.W();
                    }
                    return yb.Unit.INSTANCE;
                }
            case 1:
                {
                    // Unboxing alone: a null changed value throws, and its bits are otherwise
                    // unused here.
                    changedBoxed.getClass();
                    int updatedFlags = g2.q_2.J(57);
                    HomeComposables.ThemedContent(state, this.content, composer, updatedFlags);
                    break;
                }
            default:
                {
                    changedBoxed.getClass();
                    int updatedFlags = g2.q_2.J(385);
                    c8.d_2.a(state, this.content, composer, updatedFlags);
                    break;
                }
        }
        return yb.Unit.INSTANCE;
    }

    /**
     * Lets callers pick kind 1 or the default branch; passing 0 takes the same path as the
     * two-argument constructor.
     */
    public FormContent(c8.f_2 state, q2.e_2 content, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.content = content;
    }
}
