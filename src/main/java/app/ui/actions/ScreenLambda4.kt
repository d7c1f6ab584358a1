/*
 * Builds the UI content for one screen piece, chosen by selector, from one shared state object of
 * type g2.a1_2. invoke casts p1 to g2.h0_2 and p2 to Int. Every branch then passes two values
 * derived from that Int to T, and either emits its content or only calls W(). A branch that needs
 * a click or text callback asks Q() first. It builds a new action object over state only when Q()
 * returns g2.k_2.a, and passes that object to m0. Selector 0 embeds another ScreenLambda4 over the
 * same state with selector 1, selectors 23 to 28 forward to private render methods, and any
 * unmatched value runs the else branch.
 */
package app.ui.actions

import app.ui.common.FieldUpdater

/**
 * Different branches read state.value as different types. Selectors 1, 11, 13, 14, 17, 18 and the
 * else branch cast it to Boolean, while 3, 16, 19, 20, 23, 26 and 28 cast it to String. An
 * instance therefore works only when its selector matches what the state actually holds, and a
 * mismatch throws ClassCastException at the cast. Selector 0 hands the same state to a nested
 * selector 1, so for selector 0 it must hold a Boolean too.
 */
class ScreenLambda4(
    val state: g2.a1_2,
    val selector: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The when compares selector against 0 through 28 in turn. Any other Int, negatives and 29 or
     * more included, runs the else branch, which reads state as Boolean. Every branch evaluates to
     * Unit; the Any? return type only satisfies Function2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (selector) {
        0 -> {
            // The casts throw if p1 is not a g2.h0_2 or p2 is not a non-null Int, so callers must
            // pass the two arguments in this order.
            val composer = p1 as g2.h0_2
            val flags = p2 as Int
            // T gets the lowest bit of flags and whether the two lowest bits differ from binary
            // 10. For flags 6, 6 and 1 is 0 and 6 and 3 is 2, so T gets (0, false). For flags 7 it
            // gets (1, true), and for flags 0 it gets (0, true). Only a true result builds
            // anything; otherwise the branch calls W() alone. The same test opens every branch and
            // every render method below.
            if (composer.T(flags and 0x1, flags and 0x3 != 0x2)) {
                val stateValue = state
                // When Q() returns the same object as g2.k_2.a, a new FlagSetterAction2 is made
                // and given to m0. Any other result is used as is. Either way the value is cast to
                // Function0<Unit>, so whatever Q() returns here must be such a function or the
                // cast throws.
                var act = composer.Q()
                if (act === g2.k_2.a) {
                    // The second argument, 3, is what separates this action from the other
                    // FlagSetterAction2 objects in this class, which pass 2, 1, 7, 0xc, 0xd, 0x11,
                    // 0x15 and 0x17.
                    act = FlagSetterAction2(stateValue, 3)
                    composer.m0(act)
                }
                // c2.i8_2.f gets the action first. Its sixth slot holds what q2.j_2.d builds from
                // the fixed key 794446183, a new ScreenLambda4 with selector 1 over the same
                // state, and the composer. The nested lambda therefore runs branch 1, not this
                // one, and sees every change to the shared state.
                c2.i8_2.f(
                    act as Function0<Unit>,
                    null,
                    false,
                    null,
                    null,
                    q2.j_2.d(794446183, ScreenLambda4(state, 1), composer),
                    composer,
                    0x180006,
                    0x3e
                )
                Unit
            } else {
                // Reached when T returns false. Nothing is emitted, and the branch still yields
                // Unit.
                composer.W()
                Unit
            }
        }

        1 -> {
            val composer = p1 as g2.h0_2
            val flags = p2 as Int
            if (composer.T(flags and 0x1, flags and 0x3 != 0x2)) {
                val stateValue = state
                // The Boolean picks which vector reaches c2.b6_2.b below. True builds or reuses
                // the one named "Outlined.Visibility", and false the one named
                // "Outlined.VisibilityOff".
                val flagState = stateValue.value as Boolean
                // Each icon is built once and cached in its static holder.
                val obj = if (flagState as Boolean) {
                    // t7.f_2.j is null until this branch first runs with a true state. After that
                    // the stored vector is returned without rebuilding its path. The false branch
                    // uses its own holder, y.c_2.j, so each holder is filled independently, the
                    // first time its branch runs.
                    val holder = t7.f_2.j
                    if (holder == null) {
                        // The builder gets the name string, four 24.0f size values, 0L, 0, false
                        // and 0x60 in this order. Both branches pass the same values apart from
                        // the name.
                        val builder = j3.e_2("Outlined.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x60)
                        val stroke = j3.h0_2.a
                        // solidColor wraps d3.u_2.b in d3.q0_2 and is the only fill handed over
                        // with the finished path.
                        val solidColor = d3.q0_2(d3.u_2.b)
                        // The path starts from a0.e_2.g(12.0f, 6.0f), and each later call appends
                        // one command in the order written, so reordering the calls changes the
                        // outline. This list has two subpaths, each ended by g(): one begins at
                        // (12, 6), the other at q(12.0f, 9.0f).
                        val pathBuilder = a0.e_2.g(12.0f, 6.0f)
                        pathBuilder.j(3.79f, 0.0f, 7.17f, 2.13f, 8.82f, 5.5f)
                        pathBuilder.i(19.17f, 14.87f, 15.79f, 17.0f, 12.0f, 17.0f)
                        pathBuilder.v(-7.17f, -2.13f, -8.82f, -5.5f)
                        pathBuilder.i(4.83f, 8.13f, 8.21f, 6.0f, 12.0f, 6.0f)
                        pathBuilder.r(0.0f, -2.0f)
                        pathBuilder.i(7.0f, 4.0f, 2.73f, 7.11f, 1.0f, 11.5f)
                        pathBuilder.i(2.73f, 15.89f, 7.0f, 19.0f, 12.0f, 19.0f)
                        pathBuilder.v(9.27f, -3.11f, 11.0f, -7.5f)
                        pathBuilder.i(21.27f, 7.11f, 17.0f, 4.0f, 12.0f, 4.0f)
                        // This g() ends the first subpath before q starts the second one at (12,
                        // 9).
                        pathBuilder.g()
                        pathBuilder.q(12.0f, 9.0f)
                        pathBuilder.j(1.38f, 0.0f, 2.5f, 1.12f, 2.5f, 2.5f)
                        pathBuilder.u(13.38f, 14.0f, 12.0f, 14.0f)
                        pathBuilder.v(-2.5f, -1.12f, -2.5f, -2.5f)
                        pathBuilder.u(10.62f, 9.0f, 12.0f, 9.0f)
                        pathBuilder.r(0.0f, -2.0f)
                        pathBuilder.j(-2.48f, 0.0f, -4.5f, 2.02f, -4.5f, 4.5f)
                        pathBuilder.u(9.52f, 16.0f, 12.0f, 16.0f)
                        pathBuilder.v(4.5f, -2.02f, 4.5f, -4.5f)
                        pathBuilder.u(14.48f, 7.0f, 12.0f, 7.0f)
                        pathBuilder.g()
                        // j3.e_2.a receives the collected commands in pathBuilder.b together with
                        // solidColor and 0x3800. It runs before builder.b(), so the path is in
                        // place before the vector object is produced.
                        j3.e_2.a(builder, pathBuilder.b, solidColor, 0x3800)
                        val icon = builder.b()
                        // Storing the new vector here is what makes the next true-state call take
                        // the holder branch instead of rebuilding.
                        t7.f_2.j = icon
                        icon
                    } else holder
                } else {
                    val holder = y.c_2.j
                    if (holder == null) {
                        // The same steps as the true branch, with the other name and its own
                        // command list.
                        val builder = j3.e_2("Outlined.VisibilityOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x60)
                        val stroke = j3.h0_2.a
                        val solidColor = d3.q0_2(d3.u_2.b)
                        // This list has five subpaths, each closed by g(). They begin at (12, 6)
                        // and at the q calls with (10.93, 7.14), (2.01, 3.87), (9.51, 11.37) and
                        // (6.11, 7.97).
                        val pathBuilder = a0.e_2.g(12.0f, 6.0f)
                        pathBuilder.j(3.79f, 0.0f, 7.17f, 2.13f, 8.82f, 5.5f)
                        pathBuilder.j(-0.59f, 1.22f, -1.42f, 2.27f, -2.41f, 3.12f)
                        pathBuilder.p(1.41f, 1.41f)
                        pathBuilder.j(1.39f, -1.23f, 2.49f, -2.77f, 3.18f, -4.53f)
                        pathBuilder.i(21.27f, 7.11f, 17.0f, 4.0f, 12.0f, 4.0f)
                        pathBuilder.j(-1.27f, 0.0f, -2.49f, 0.2f, -3.64f, 0.57f)
                        pathBuilder.p(1.65f, 1.65f)
                        pathBuilder.i(10.66f, 6.09f, 11.32f, 6.0f, 12.0f, 6.0f)
                        pathBuilder.g()
                        pathBuilder.q(10.93f, 7.14f)
                        pathBuilder.o(13.0f, 9.21f)
                        pathBuilder.j(0.57f, 0.25f, 1.03f, 0.71f, 1.28f, 1.28f)
                        pathBuilder.p(2.07f, 2.07f)
                        pathBuilder.j(0.08f, -0.34f, 0.14f, -0.7f, 0.14f, -1.07f)
                        pathBuilder.i(16.5f, 9.01f, 14.48f, 7.0f, 12.0f, 7.0f)
                        pathBuilder.j(-0.37f, 0.0f, -0.72f, 0.05f, -1.07f, 0.14f)
                        pathBuilder.g()
                        pathBuilder.q(2.01f, 3.87f)
                        pathBuilder.p(2.68f, 2.68f)
                        pathBuilder.i(3.06f, 7.83f, 1.77f, 9.53f, 1.0f, 11.5f)
                        pathBuilder.i(2.73f, 15.89f, 7.0f, 19.0f, 12.0f, 19.0f)
                        pathBuilder.j(1.52f, 0.0f, 2.98f, -0.29f, 4.32f, -0.82f)
                        pathBuilder.p(3.42f, 3.42f)
                        pathBuilder.p(1.41f, -1.41f)
                        pathBuilder.o(3.42f, 2.45f)
                        pathBuilder.o(2.01f, 3.87f)
                        pathBuilder.g()
                        pathBuilder.q(9.51f, 11.37f)
                        pathBuilder.p(2.61f, 2.61f)
                        pathBuilder.j(-0.04f, 0.01f, -0.08f, 0.02f, -0.12f, 0.02f)
                        pathBuilder.j(-1.38f, 0.0f, -2.5f, -1.12f, -2.5f, -2.5f)
                        pathBuilder.j(0.0f, -0.05f, 0.01f, -0.08f, 0.01f, -0.13f)
                        pathBuilder.g()
                        pathBuilder.q(6.11f, 7.97f)
                        pathBuilder.p(1.75f, 1.75f)
                        pathBuilder.j(-0.23f, 0.55f, -0.36f, 1.15f, -0.36f, 1.78f)
                        pathBuilder.j(0.0f, 2.48f, 2.02f, 4.5f, 4.5f, 4.5f)
                        pathBuilder.j(0.63f, 0.0f, 1.23f, -0.13f, 1.77f, -0.36f)
                        pathBuilder.p(0.98f, 0.98f)
                        pathBuilder.j(-0.88f, 0.24f, -1.8f, 0.38f, -2.75f, 0.38f)
                        pathBuilder.j(-3.79f, 0.0f, -7.17f, -2.13f, -8.82f, -5.5f)
                        pathBuilder.j(0.7f, -1.43f, 1.72f, -2.61f, 2.93f, -3.53f)
                        pathBuilder.g()
                        // As in the other branch, the path is added before builder.b() produces
                        // the vector, which is then stored in y.c_2.j for later calls.
                        j3.e_2.a(builder, pathBuilder.b, solidColor, 0x3800)
                        val icon = builder.b()
                        y.c_2.j = icon
                        icon
                    } else holder
                }
                // c2.b6_2.b receives whichever vector the Boolean picked, plus null, null, 0, the
                // composer, 0x30 and 0xc. Flipping the state swaps only the first argument between
                // the two stored vectors.
                c2.b6_2.b(
                    obj,
                    null,
                    null,
                    0,
                    composer,
                    0x30,
                    0xc
                )
                Unit
            } else {
                composer.W()
                Unit
            }
        }

        2 -> {
            val composer = p1 as g2.h0_2
            val flags = p2 as Int
            if (composer.T(flags and 0x1, flags and 0x3 != 0x2)) {
                val stateValue = state
                var act = composer.Q()
                // The same Q()/m0 pattern as branch 0, with 2 as the FlagSetterAction2 argument.
                if (act === g2.k_2.a) {
                    act = FlagSetterAction2(stateValue, 2)
                    composer.m0(act)
                }
                // Selectors 2, 4, 5, 6, 7, 8, 10, 15, 21 and 22 and three render methods all call
                // c2.i8_2.n the same way. The action comes first, an AppRoutes text seventh and
                // the composer eighth, followed by 0x30000006 and 0x1fe. Only the action object
                // and the text differ between these calls.
                c2.i8_2.n(
                    act as Function0<Unit>,
                    null,
                    false,
                    null,
                    null,
                    null,
                    AppRoutes.buttonText2,
                    composer,
                    0x30000006,
                    0x1fe
                )
                Unit
            } else {
                composer.W()
                Unit
            }
        }

        3 -> {
            val composer = p1 as g2.h0_2
            val flags = p2 as Int
            if (composer.T(flags and 0x1, flags and 0x3 != 0x2)) {
                // Emits the layout node that holds the following children.
                val arrangement = d1.i.g(8)
                val iconSpecs = w2.b_2.Z
                var mod = d1.v_2.a(arrangement, iconSpecs, composer, 6)
                // java.lang.Long.hashCode folds the Long T into an Int by XOR-ing its upper 32
                // bits with its lower 32 bits. For T = 0x1_0000_0002 it gives 1 xor 2 = 3.
                val hash = java.lang.Long.hashCode(composer.T)
                val scopeMod = composer.m()
                var appliedMod = w2.a_2.c(composer, w2.n_2.b)
                val constructor = w3.g_2.b
                // f0() comes first. S then decides between l(constructor) and p0(), so exactly one
                // of those two runs on each call.
                composer.f0()
                if (composer.S) {
                    composer.l(constructor)
                } else {
                    composer.p0()
                }
                // The four H calls and the D call run in the fixed order of w3.g_2 members f, e,
                // g, h, d. Each pairs the composer with one value computed above: mod, scopeMod,
                // hash, nothing and appliedMod.
                g2.q_2.H(
                    composer,
                    mod,
                    w3.g_2.f
                )
                g2.q_2.H(
                    composer,
                    scopeMod,
                    w3.g_2.e
                )
                g2.q_2.H(
                    composer,
                    hash,
                    w3.g_2.g
                )
                g2.q_2.D(composer, w3.g_2.h)
                g2.q_2.H(
                    composer,
                    appliedMod,
                    w3.g_2.d
                )
                // The fixed text goes first. The fifteenth slot holds field l of
                // composer.k(c2.pb_2.a), which must be a c2.ob_2 or the cast throws.
                c2.ba_2.b(
                    "\u041f\u0440\u0438\u0448\u043b\u0451\u043c \u043d\u0430 \u043f\u043e\u0447\u0442\u0443 \u0441\u0441\u044b\u043b\u043a\u0443, \u043f\u043e \u043a\u043e\u0442\u043e\u0440\u043e\u0439 \u043c\u043e\u0436\u043d\u043e \u0437\u0430\u0434\u0430\u0442\u044c \u043d\u043e\u0432\u044b\u0439 \u043f\u0430\u0440\u043e\u043b\u044c.",
                    null,
                    0,
                    0,
                    null,
                    null,
                    0,
                    null,
                    null,
                    0,
                    0,
                    false,
                    0,
                    0,
                    (composer.k(c2.pb_2.a) as c2.ob_2).l,
                    composer,
                    0x6,
                    0,
                    0x1fffe
                )
                // Here state must hold a String, which is passed as the field's current value.
                val paramString = state.value as String
                // k, built from m1.k0_2(6, 0, 0x7b), is passed as the thirteenth textField
                // argument. This is the only textField call in the class that fills that slot.
                val k = m1.k0_2(6, 0, 0x7b)
                val solidColor = d1.b2_2.a
                var act = composer.Q()
                if (act === g2.k_2.a) {
                    // FieldUpdater gets the whole state and 11. The other text-field branches here
                    // use StateUpdater or ValueSetter instead.
                    act = FieldUpdater(state, 11)
                    composer.m0(act)
                }
                // The callback must be a Function1<String, Unit>. The label slot holds
                // AppRoutes.emailLabel, the placeholder slot stays null, and the trailing Ints are
                // 0x1801b0, 0x30c00 and 0xf5fb8.
                PassportScaffold.textField(
                    paramString,
                    act as Function1<String, Unit>,
                    solidColor,
                    false,
                    false,
                    null,
                    AppRoutes.emailLabel,
                    null,
                    null,
                    null,
                    null,
                    null,
                    k,
                    null,
                    true,
                    0,
                    0,
                    null,
                    composer,
                    0x1801b0,
                    0x30c00,
                    0xf5fb8
                )
                // q(true) follows the last child, so f0() and this call bracket the children the
                // block comment refers to. New children for this block belong before this call.
                composer.q(true)
                Unit
            } else {
                composer.W()
                Unit
            }
        }

        4 -> {
            val composer = p1 as g2.h0_2
            val flags = p2 as Int
            if (composer.T(flags and 0x1, flags and 0x3 != 0x2)) {
                val stateValue = state
                var act = composer.Q()
                if (act === g2.k_2.a) {
                    // Branches 4 to 8 and 10 repeat branch 2 and change only the FlagSetterAction2
                    // number and the AppRoutes text. Here they are 1 and buttonText4.
                    act = FlagSetterAction2(stateValue, 1)
                    composer.m0(act)
                }
                c2.i8_2.n(
                    act as Function0<Unit>,
                    null,
                    false,
                    null,
                    null,
                    null,
                    AppRoutes.buttonText4,
                    composer,
                    0x30000006,
                    0x1fe
                )
                Unit
            } else {
                composer.W()
                Unit
            }
        }

        5 -> {
            val composer = p1 as g2.h0_2
            val flags = p2 as Int
            if (composer.T(flags and 0x1, flags and 0x3 != 0x2)) {
                val stateValue = state
                var act = composer.Q()
                if (act === g2.k_2.a) {
                    // Same shape, with 7 and buttonText5.
                    act = FlagSetterAction2(stateValue, 7)
                    composer.m0(act)
                }
                c2.i8_2.n(
                    act as Function0<Unit>,
                    null,
                    false,
                    null,
                    null,
                    null,
                    AppRoutes.buttonText5,
                    composer,
                    0x30000006,
                    0x1fe
                )
                Unit
            } else {
                composer.W()
                Unit
            }
        }

        6 -> {
            val composer = p1 as g2.h0_2
            val flags = p2 as Int
            if (composer.T(flags and 0x1, flags and 0x3 != 0x2)) {
                val stateValue = state
                var act = composer.Q()
                if (act === g2.k_2.a) {
                    // Same shape, with 0xc and buttonText6.
                    act = FlagSetterAction2(stateValue, 0xc)
                    composer.m0(act)
                }
                c2.i8_2.n(
                    act as Function0<Unit>,
                    null,
                    false,
                    null,
                    null,
                    null,
                    AppRoutes.buttonText6,
                    composer,
                    0x30000006,
                    0x1fe
                )
                Unit
            } else {
                composer.W()
                Unit
            }
        }

        7 -> {
            val composer = p1 as g2.h0_2
            val flags = p2 as Int
            if (composer.T(flags and 0x1, flags and 0x3 != 0x2)) {
                val stateValue = state
                var act = composer.Q()
                if (act === g2.k_2.a) {
                    // Same shape, with 0xd and buttonText7.
                    act = FlagSetterAction2(stateValue, 0xd)
                    composer.m0(act)
                }
                c2.i8_2.n(
                    act as Function0<Unit>,
                    null,
                    false,
                    null,
                    null,
                    null,
                    AppRoutes.buttonText7,
                    composer,
                    0x30000006,
                    0x1fe
                )
                Unit
            } else {
                composer.W()
                Unit
            }
        }

        8 -> {
            val composer = p1 as g2.h0_2
            val flags = p2 as Int
            if (composer.T(flags and 0x1, flags and 0x3 != 0x2)) {
                val stateValue = state
                var act = composer.Q()
                if (act === g2.k_2.a) {
                    // Same shape, with 0x11 and buttonText8.
                    act = FlagSetterAction2(stateValue, 0x11)
                    composer.m0(act)
                }
                c2.i8_2.n(
                    act as Function0<Unit>,
                    null,
                    false,
                    null,
                    null,
                    null,
                    AppRoutes.buttonText8,
                    composer,
                    0x30000006,
                    0x1fe
                )
                Unit
            } else {
                composer.W()
                Unit
            }
        }

        9 -> {
            val composer = p1 as g2.h0_2
            val flags = p2 as Int
            if (composer.T(flags and 0x1, flags and 0x3 != 0x2)) {
                val stateValue = state
                var act = composer.Q()
                if (act === g2.k_2.a) {
                    // The action is built as in branch 2, with 0x15, but it goes to a different
                    // widget call below.
                    act = FlagSetterAction2(stateValue, 0x15)
                    composer.m0(act)
                }
                // c2.w5_2.b takes the action first and AppRoutes.buttonText9 seventh, like the
                // other buttons. Its other slots are null, null, 0, 0, null, and its trailing Ints
                // are 0xc00006 and 0x7e.
                c2.w5_2.b(
                    act as Function0<Unit>,
                    null,
                    null,
                    0,
                    0,
                    null,
                    AppRoutes.buttonText9,
                    composer,
                    0xc00006,
                    0x7e
                )
                Unit
            } else {
                composer.W()
                Unit
            }
        }

        10 -> {
            val composer = p1 as g2.h0_2
            val flags = p2 as Int
            if (composer.T(flags and 0x1, flags and 0x3 != 0x2)) {
                val stateValue = state
                var act = composer.Q()
                if (act === g2.k_2.a) {
                    // Same shape as branch 2, with 0x17 and buttonText10.
                    act = FlagSetterAction2(stateValue, 0x17)
                    composer.m0(act)
                }
                c2.i8_2.n(
                    act as Function0<Unit>,
                    null,
                    false,
                    null,
                    null,
                    null,
                    AppRoutes.buttonText10,
                    composer,
                    0x30000006,
                    0x1fe
                )
                Unit
            } else {
                composer.W()
                Unit
            }
        }

        11 -> {
            val composer = p1 as g2.h0_2
            val flags = p2 as Int
            if (composer.T(flags and 0x1, flags and 0x3 != 0x2)) {
                val stateValue = state
                val flagState = stateValue.value as Boolean
                // Both choices are fixed strings, so the Boolean alone decides which one is shown.
                val str = if (flagState as Boolean) {
                    "\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430\u2026"
                } else {
                    "\u0414\u043e\u043a\u0443\u043c\u0435\u043d\u0442 \u0432 \u0430\u0440\u0445\u0438\u0432"
                }
                // Plain text calls that pass no style end with 0, 0, 0x3fffe. The calls that pass
                // a style from composer.k(c2.pb_2.a) use 0x1fffe or 0x1fffa in the last slot
                // instead.
                c2.ba_2.b(
                    str,
                    null,
                    0,
                    0,
                    null,
                    null,
                    0,
                    null,
                    null,
                    0,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    0x3fffe
                )
                Unit
            } else {
                composer.W()
                Unit
            }
        }

        12 -> {
            val composer = p1 as g2.h0_2
            val flags = p2 as Int
            if (composer.T(flags and 0x1, flags and 0x3 != 0x2)) {
                val stateValue = state
                // Unlike the neighbouring branches, the Boolean comes from
                // CurrencyFormatter.readFlag(stateValue) rather than from state.value. Whatever
                // that call returns is then cast to Boolean.
                val flagState = CurrencyFormatter.readFlag(stateValue)
                val str = if (flagState as Boolean) {
                    "\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430 \u0444\u0430\u0439\u043b\u043e\u0432\u2026"
                } else {
                    "\u041e\u0442\u043c\u0435\u0442\u0438\u0442\u044c \u0432\u044b\u043f\u043e\u043b\u043d\u0435\u043d\u043d\u044b\u043c"
                }
                c2.ba_2.b(
                    str,
                    null,
                    0,
                    0,
                    null,
                    null,
                    0,
                    null,
                    null,
                    0,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    0x3fffe
                )
                Unit
            } else {
                composer.W()
                Unit
            }
        }

        13 -> {
            val composer = p1 as g2.h0_2
            val flags = p2 as Int
            if (composer.T(flags and 0x1, flags and 0x3 != 0x2)) {
                val stateValue = state
                // The same two-literal pattern as branch 11, driven directly by state.value.
                val flagState = stateValue.value as Boolean
                val str = if (flagState as Boolean) {
                    "\u041c\u0430\u0442\u0435\u0440\u0438\u0430\u043b\u044b (\u20bd), \u0435\u0441\u043b\u0438 \u0431\u044b\u043b\u0438"
                } else {
                    "\u0421\u0442\u043e\u0438\u043c\u043e\u0441\u0442\u044c (\u20bd)"
                }
                c2.ba_2.b(
                    str,
                    null,
                    0,
                    0,
                    null,
                    null,
                    0,
                    null,
                    null,
                    0,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    0x3fffe
                )
                Unit
            } else {
                composer.W()
                Unit
            }
        }

        14 -> {
            val composer = p1 as g2.h0_2
            val flags = p2 as Int
            if (composer.T(flags and 0x1, flags and 0x3 != 0x2)) {
                val stateValue = state
                // The same two-literal pattern again, with its own pair of strings.
                val flagState = stateValue.value as Boolean
                val str = if (flagState as Boolean) {
                    "\u0421\u043f\u0430\u0441\u0438\u0431\u043e!"
                } else {
                    "\u041e\u0431\u0440\u0430\u0442\u043d\u0430\u044f \u0441\u0432\u044f\u0437\u044c"
                }
                c2.ba_2.b(
                    str,
                    null,
                    0,
                    0,
                    null,
                    null,
                    0,
                    null,
                    null,
                    0,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    0x3fffe
                )
                Unit
            } else {
                composer.W()
                Unit
            }
        }

        15 -> {
            val composer = p1 as g2.h0_2
            val flags = p2 as Int
            if (composer.T(flags and 0x1, flags and 0x3 != 0x2)) {
                val stateValue = state
                var act = composer.Q()
                if (act === g2.k_2.a) {
                    // StateResetAction2 with 5. Selectors 21 and 22 use the same class with 0x18
                    // and 0x1a.
                    act = StateResetAction2(stateValue, 5)
                    composer.m0(act)
                }
                c2.i8_2.n(
                    act as Function0<Unit>,
                    null,
                    false,
                    null,
                    null,
                    null,
                    AppRoutes.buttonText15,
                    composer,
                    0x30000006,
                    0x1fe
                )
                Unit
            } else {
                composer.W()
                Unit
            }
        }

        16 -> {
            val composer = p1 as g2.h0_2
            val flags = p2 as Int
            if (composer.T(flags and 0x1, flags and 0x3 != 0x2)) {
                // The state is read as a String. The label slot is null and
                // AppRoutes.fieldPlaceholder sits in the eighth slot.
                val paramString = state.value as String
                val solidColor = d1.b2_2.a
                var act = composer.Q()
                if (act === g2.k_2.a) {
                    // StateUpdater with 0xc. Branch 20 and renderForm use the same class with 0x11
                    // and 0x1d.
                    act = StateUpdater(state, 0xc)
                    composer.m0(act)
                }
                PassportScaffold.textField(
                    paramString,
                    act as Function1<String, Unit>,
                    solidColor,
                    false,
                    false,
                    null,
                    null,
                    AppRoutes.fieldPlaceholder,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    true,
                    0,
                    0,
                    null,
                    composer,
                    0xc001b0,
                    0x30000,
                    0xf7f78
                )
                Unit
            } else {
                composer.W()
                Unit
            }
        }

        17 -> {
            val composer = p1 as g2.h0_2
            val flags = p2 as Int
            if (composer.T(flags and 0x1, flags and 0x3 != 0x2)) {
                // c2.a5_2.a.a receives the Boolean, null, the composer and 0. Selector 18 makes
                // exactly the same call, so the two selectors give identical output for the same
                // state.
                c2.a5_2.a.a((state.value as Boolean), null, composer, 0)
                Unit
            } else {
                composer.W()
                Unit
            }
        }

        18 -> {
            val composer = p1 as g2.h0_2
            val flags = p2 as Int
            if (composer.T(flags and 0x1, flags and 0x3 != 0x2)) {
                // Identical to selector 17.
                c2.a5_2.a.a((state.value as Boolean), null, composer, 0)
                Unit
            } else {
                composer.W()
                Unit
            }
        }

        19 -> {
            val composer = p1 as g2.h0_2
            val flags = p2 as Int
            if (composer.T(flags and 0x1, flags and 0x3 != 0x2)) {
                val stateValue = state
                // The String held by state is shown as is. renderLabel produces the same call for
                // selector 26.
                val str = stateValue.value as String
                c2.ba_2.b(
                    str,
                    null,
                    0,
                    0,
                    null,
                    null,
                    0,
                    null,
                    null,
                    0,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    0x3fffe
                )
                Unit
            } else {
                composer.W()
                Unit
            }
        }

        20 -> {
            val composer = p1 as g2.h0_2
            val flags = p2 as Int
            if (composer.T(flags and 0x1, flags and 0x3 != 0x2)) {
                // Emits the layout node that holds the following children.
                val arrangement = d1.i.g(8)
                val iconSpecs = w2.b_2.Z
                var mod = d1.v_2.a(arrangement, iconSpecs, composer, 6)
                val hash = java.lang.Long.hashCode(composer.T)
                val scopeMod = composer.m()
                var appliedMod = w2.a_2.c(composer, w2.n_2.b)
                val constructor = w3.g_2.b
                composer.f0()
                if (composer.S) {
                    composer.l(constructor)
                } else {
                    composer.p0()
                }
                g2.q_2.H(
                    composer,
                    mod,
                    w3.g_2.f
                )
                g2.q_2.H(
                    composer,
                    scopeMod,
                    w3.g_2.e
                )
                g2.q_2.H(
                    composer,
                    hash,
                    w3.g_2.g
                )
                g2.q_2.D(composer, w3.g_2.h)
                g2.q_2.H(
                    composer,
                    appliedMod,
                    w3.g_2.d
                )
                // Both composer.k reads below, the c2.ob_2 style here and the c2.t1_2 field s in
                // the text's third slot, throw if the returned object has a different type.
                val textStyles = (composer.k(c2.pb_2.a) as c2.ob_2).l
                c2.ba_2.b(
                    "\u041f\u043e\u043f\u0440\u043e\u0441\u0438\u0442\u0435 \u0437\u0430\u043a\u0430\u0437\u0447\u0438\u043a\u0430 \u043e\u0431\u044a\u0435\u043a\u0442\u0430 \u0434\u0430\u0442\u044c \u0432\u0430\u043c \u043a\u043e\u0434 (6 \u0441\u0438\u043c\u0432\u043e\u043b\u043e\u0432). \u041f\u043e\u0441\u043b\u0435 \u0432\u0432\u043e\u0434\u0430 \u043e\u0431\u044a\u0435\u043a\u0442 \u043f\u043e\u044f\u0432\u0438\u0442\u0441\u044f \u0432 \u0432\u0430\u0448\u0435\u043c \u0441\u043f\u0438\u0441\u043a\u0435.",
                    null,
                    (composer.k(c2.u1_2.a) as c2.t1_2).s,
                    0,
                    null,
                    null,
                    0,
                    null,
                    null,
                    0,
                    0,
                    false,
                    0,
                    0,
                    textStyles,
                    composer,
                    0x0,
                    0,
                    0x1fffa
                )
                // The same state instance that fills this field is also what StateUpdater receives
                // below.
                val paramString = state.value as String
                val solidColor = d1.b2_2.a
                var act = composer.Q()
                if (act === g2.k_2.a) {
                    // StateUpdater with 0x11 is made only when Q() returns g2.k_2.a.
                    act = StateUpdater(state, 0x11)
                    composer.m0(act)
                }
                // The label is AppRoutes.codeLabel, with no placeholder. The trailing Ints are
                // 0x1801b0, 0x30000 and 0xf7fb8.
                PassportScaffold.textField(
                    paramString,
                    act as Function1<String, Unit>,
                    solidColor,
                    false,
                    false,
                    null,
                    AppRoutes.codeLabel,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    true,
                    0,
                    0,
                    null,
                    composer,
                    0x1801b0,
                    0x30000,
                    0xf7fb8
                )
                // This closes the block opened by f0() above. The text and the field are its two
                // children.
                composer.q(true)
                Unit
            } else {
                composer.W()
                Unit
            }
        }

        21 -> {
            val composer = p1 as g2.h0_2
            val flags = p2 as Int
            if (composer.T(flags and 0x1, flags and 0x3 != 0x2)) {
                val stateValue = state
                var act = composer.Q()
                if (act === g2.k_2.a) {
                    // StateResetAction2 with 0x18 and the text buttonText21.
                    act = StateResetAction2(stateValue, 0x18)
                    composer.m0(act)
                }
                c2.i8_2.n(
                    act as Function0<Unit>,
                    null,
                    false,
                    null,
                    null,
                    null,
                    AppRoutes.buttonText21,
                    composer,
                    0x30000006,
                    0x1fe
                )
                Unit
            } else {
                composer.W()
                Unit
            }
        }

        22 -> {
            val composer = p1 as g2.h0_2
            val flags = p2 as Int
            if (composer.T(flags and 0x1, flags and 0x3 != 0x2)) {
                val stateValue = state
                var act = composer.Q()
                if (act === g2.k_2.a) {
                    // StateResetAction2 with 0x1a and the text buttonText22.
                    act = StateResetAction2(stateValue, 0x1a)
                    composer.m0(act)
                }
                c2.i8_2.n(
                    act as Function0<Unit>,
                    null,
                    false,
                    null,
                    null,
                    null,
                    AppRoutes.buttonText22,
                    composer,
                    0x30000006,
                    0x1fe
                )
                Unit
            } else {
                composer.W()
                Unit
            }
        }

        // Selectors 23 to 28 forward p1 and p2 unchanged. Each render method repeats the T check
        // itself.
        23 -> this.renderForm(p1, p2)
        24 -> this.renderAction(p1, p2)
        25 -> this.renderSecondaryAction(p1, p2)
        26 -> this.renderLabel(p1, p2)
        27 -> this.renderPrimaryAction(p1, p2)
        28 -> this.renderInputField(p1, p2)
        else -> {
            // Reached for every selector outside 0 to 28. It needs a Boolean state, like the other
            // two-literal branches.
            val composer = p1 as g2.h0_2
            val flags = p2 as Int
            if (composer.T(flags and 0x1, flags and 0x3 != 0x2)) {
                val stateValue = state
                val flagState = stateValue.value as Boolean
                val str = if (flagState as Boolean) {
                    "\u0421\u043e\u0437\u0434\u0430\u0451\u043c\u2026"
                } else {
                    "\u0421\u043e\u0437\u0434\u0430\u0442\u044c \u043a\u043e\u0434"
                }
                c2.ba_2.b(
                    str,
                    null,
                    0,
                    0,
                    null,
                    null,
                    0,
                    null,
                    null,
                    0,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    0x3fffe
                )
                Unit
            } else {
                composer.W()
                Unit
            }
        }
    }

    private fun renderInputField(p1: Any?, p2: Any?): Any {
        // The casts (p1 as g2.h0_2) and p2 as Int smart-cast both parameters, so later uses of p1
        // and p2 in this method need no further cast.
        return if ((p1 as g2.h0_2).T(p2 as Int and 0x1, p2 and 0x3 != 0x2)) {
            val tempState = this.state
            val value = tempState.value as String
            val solidColor = d1.b2_2.a
            // onValueChange holds the String callback. It is
            // either Q()'s result or a new ValueSetter over tempState, passed to textField as
            // Function1<String, Unit>.
            var onValueChange = p1.Q()
            if (onValueChange === g2.k_2.a) {
                // ValueSetter with 1. This is the only ValueSetter in the class; the other text
                // fields use StateUpdater or FieldUpdater.
                onValueChange = ValueSetter(tempState, 1)
                p1.m0(onValueChange)
            }
            // AppRoutes.inputLabel and AppRoutes.inputPlaceholder are both set. The first trailing
            // Int is 0xd801b0, which renderForm also uses, unlike the 0x1801b0 and 0xc001b0 of the
            // other fields.
            PassportScaffold.textField(
                value,
                onValueChange as Function1<String, Unit>,
                solidColor,
                false,
                false,
                null,
                AppRoutes.inputLabel,
                AppRoutes.inputPlaceholder,
                null,
                null,
                null,
                null,
                null,
                null,
                true,
                0,
                0,
                null,
                (p1),
                0xd801b0,
                0x30000,
                0xf7f38
            )
            Unit
        } else {
            p1.W()
            Unit
        }
    }

    private fun renderPrimaryAction(p1: Any?, p2: Any?): Any {
        return if ((p1 as g2.h0_2).T(p2 as Int and 0x1, p2 and 0x3 != 0x2)) {
            val localState = this.state
            var onClick = p1.Q()
            if (onClick === g2.k_2.a) {
                // StateResetAction, not StateResetAction2, with 6. renderSecondaryAction and
                // renderAction use the same class with 4 and 5, so these three are distinct from
                // the objects built in branches 15, 21 and 22.
                onClick = StateResetAction(localState, 6)
                p1.m0(onClick)
            }
            c2.i8_2.n(
                (onClick) as Function0<Unit>,
                null,
                false,
                null,
                null,
                null,
                AppRoutes.primaryActionText,
                (p1),
                0x30000006,
                0x1fe,
            )
            Unit
        } else {
            p1.W()
            Unit
        }
    }

    /**
     * Gives the same output as selector 19, written as one expression. The state must hold a
     * String.
     */
    private fun renderLabel(p1: Any?, p2: Any?): Any = if ((p1 as g2.h0_2).T(p2 as Int and 0x1, p2 and 0x3 != 0x2)) {
        c2.ba_2.b(
            state.value as String,
            null,
            0x0,
            0x0,
            null,
            null,
            0x0,
            null,
            null,
            0x0,
            0x0,
            false,
            0x0,
            0x0,
            null,
            (p1),
            0x0,
            0x0,
            0x3fffe
        )
        Unit
    } else {
        p1.W()
        Unit
    }

    private fun renderSecondaryAction(p1: Any?, p2: Any?): Any {
        return if ((p1 as g2.h0_2).T(p2 as Int and 0x1, p2 and 0x3 != 0x2)) {
            val localState = this.state
            var onClick = p1.Q()
            if (onClick === g2.k_2.a) {
                // StateResetAction with 4 and AppRoutes.secondaryActionText, otherwise the same as
                // renderPrimaryAction.
                onClick = StateResetAction(localState, 4)
                p1.m0(onClick)
            }
            c2.i8_2.n(
                (onClick) as Function0<Unit>,
                null,
                false,
                null,
                null,
                null,
                AppRoutes.secondaryActionText,
                (p1),
                0x30000006,
                0x1fe,
            )
            Unit
        } else {
            p1.W()
            Unit
        }
    }

    private fun renderAction(p1: Any?, p2: Any?): Any {
        return if ((p1 as g2.h0_2).T(p2 as Int and 0x1, p2 and 0x3 != 0x2)) {
            val localState = this.state
            var onClick = p1.Q()
            if (onClick === g2.k_2.a) {
                // StateResetAction with 5. Branch 15 also passes 5, but to StateResetAction2, so
                // the two actions are different classes.
                onClick = StateResetAction(localState, 5)
                p1.m0(onClick)
            }
            c2.i8_2.n(
                (onClick) as Function0<Unit>,
                null,
                false,
                null,
                null,
                null,
                AppRoutes.actionText,
                (p1),
                0x30000006,
                0x1fe,
            )
            Unit
        } else {
            p1.W()
            Unit
        }
    }

    /**
     * Emits one layout block with three children in order: a fixed text, a styled fixed text and a
     * text field bound to the String state.
     */
    private fun renderForm(p1: Any?, p2: Any?): Any {
        return if ((p1 as g2.h0_2).T(p2 as Int and 0x1, p2 and 0x3 != 0x2)) {
            // Emits the layout node that holds the following children.
            val arrangement = d1.i.g(8)
            val iconSpecs = w2.b_2.Z
            // As in selectors 3 and 20, the values from d1.i.g(8), w2.b_2.Z and 6 feed d1.v_2.a.
            var mod = d1.v_2.a(arrangement, iconSpecs, p1, 6)
            val hash = java.lang.Long.hashCode((p1).T)
            val scopeMod = p1.m()
            var appliedMod = w2.a_2.c((p1), w2.n_2.b)
            val constructor = w3.g_2.b
            // f0() first, then S picks l(constructor) or p0(), then the H/D calls in the same
            // member order as the other blocks.
            p1.f0()
            if ((p1).S) {
                p1.l(constructor)
            } else {
                p1.p0()
            }
            g2.q_2.H(p1, mod, w3.g_2.f)
            g2.q_2.H(p1, scopeMod, w3.g_2.e)
            g2.q_2.H(p1, hash, w3.g_2.g)
            g2.q_2.D((p1), w3.g_2.h)
            g2.q_2.H(p1, appliedMod, w3.g_2.d)
            // The first text passes no style and ends with 0x6, 0x0, 0x3fffe.
            c2.ba_2.b(
                "\u0417\u0430\u0432\u0435\u0434\u0438\u0442\u0435 \u0441\u0432\u043e\u0439 \u0434\u043e\u043c \u0438\u043b\u0438 \u043e\u0431\u044a\u0435\u043a\u0442 \u0438 \u043f\u043e\u0440\u0443\u0447\u0430\u0439\u0442\u0435 \u0437\u0430\u0434\u0430\u043d\u0438\u044f \u0441\u0432\u043e\u0438\u043c \u0438\u0441\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044f\u043c \u2014 \u0437\u0430 \u0434\u0435\u043d\u044c\u0433\u0438, \u043d\u0430 \u0437\u0430\u0440\u043f\u043b\u0430\u0442\u0435 \u0438\u043b\u0438 \u0431\u0435\u0437 \u043e\u043f\u043b\u0430\u0442\u044b.",
                null,
                0x0,
                0x0,
                null,
                null,
                0x0,
                null,
                null,
                0x0,
                0x0,
                false,
                0x0,
                0x0,
                null,
                (p1),
                0x6,
                0x0,
                0x3fffe
            )
            // The style is read once and used in the second text's fifteenth slot. The cast throws
            // unless composer.k(c2.pb_2.a) returns a c2.ob_2.
            val textStyles = (p1.k(c2.pb_2.a) as c2.ob_2).l
            // The second text also fills the third slot with field s of a c2.t1_2, and ends with
            // 0x1fffa.
            c2.ba_2.b(
                "\u0420\u0430\u0431\u043e\u0442\u0430 \u0443 \u0432\u0430\u0448\u0438\u0445 \u0437\u0430\u043a\u0430\u0437\u0447\u0438\u043a\u043e\u0432 \u043e\u0441\u0442\u0430\u043d\u0435\u0442\u0441\u044f \u043a\u0430\u043a \u0435\u0441\u0442\u044c. \u041d\u0430 \u0433\u043b\u0430\u0432\u043d\u043e\u0439 \u043f\u043e\u044f\u0432\u0438\u0442\u0441\u044f \u043f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0430\u0442\u0435\u043b\u044c \u00ab\u0417\u0430\u043a\u0430\u0437\u044b\u0432\u0430\u044e / \u0420\u0430\u0431\u043e\u0442\u0430\u044e\u00bb.",
                null,
                (p1.k(c2.u1_2.a) as c2.t1_2).s,
                0x0,
                null,
                null,
                0x0,
                null,
                null,
                0x0,
                0x0,
                false,
                0x0,
                0x0,
                textStyles,
                (p1),
                0x6,
                0x0,
                0x1fffa
            )
            val tempState = state
            // The state must hold a String here, as in renderInputField.
            val paramString = tempState.value as String
            val solidColor = d1.b2_2.a
            var onValueChange = p1.Q()
            if (onValueChange === g2.k_2.a) {
                // StateUpdater with 0x1d is made only when Q() returns g2.k_2.a, and any other
                // value is cast to Function1<String, Unit>.
                onValueChange = StateUpdater(tempState, 0x1d)
                p1.m0(onValueChange)
            }
            // The field uses AppRoutes.formLabel and AppRoutes.formPlaceholder. The q(true) after
            // it closes the block opened by f0(), so the text field is the block's last child.
            PassportScaffold.textField(
                paramString,
                onValueChange as Function1<String, Unit>,
                solidColor,
                false,
                false,
                null,
                AppRoutes.formLabel,
                AppRoutes.formPlaceholder,
                null,
                null,
                null,
                null,
                null,
                null,
                true,
                0,
                0,
                null,
                (p1),
                0xd801b0,
                0x30000,
                0xf7f38
            )
            (p1).q(true)
            Unit
        } else {
            p1.W()
            Unit
        }
    }
}
