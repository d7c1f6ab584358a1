/*
 * Draws the body of a payment step for one TaskHistory: a node with text lines for the task, home
 * and worker, the cost, paid and remaining amounts, an input bound to noteState, a conditional tip
 * line and a closing notice. The remaining amount comes from the caller and is shown as given,
 * while cost and paid amount come from the task. The tip is recomputed on every pass from the
 * current input text. When the composer's check on the flags fails, nothing is drawn and W is
 * called instead.
 */
package app.ui.actions;

import app.fixy.home.data.TaskHistory;

public final class TaskDetailsContent implements nc.Function2 {
    public final runtime.MutableState noteState;
    public final TaskHistory task;
    /**
     * Shown as the outstanding amount without being checked here against the cost or the paid
     * amount.
     */
    public final double remaining;

    public TaskDetailsContent(TaskHistory task, double remaining, runtime.MutableState state) {
        this.task = task;
        this.remaining = remaining;
        this.noteState = state;
    }

    @Override
    public final Object invoke(Object composer, Object flagsObj) {
        g2.h0_2 composer2 = (g2.h0_2) composer;
        int flags = (Integer) flagsObj;
        // Everything between f0 and the final q(true) builds one node; the setter calls right
        // after it attach the modifier, local map, hash key and materialized modifier to that
        // node.
        if (composer2.T(flags & 1, (flags & 3) != 2)) {
            d1.w modifier = d1.v_2.a(d1.i.g(8), w2.b_2.Z, composer2, 6);
            int hashCode = Long.hashCode(composer2.T);
            g2.o1_2 compositionLocalMap = composer2.m();
            w2.n_2 modifierCompanion = w2.n_2.b;
            w2.q_2 materialized = w2.a_2.c(composer2, modifierCompanion);
            w3.h_2.S.getClass();
            w3.f_2 nodeFactory = w3.g_2.b;
            composer2.f0();
            if (composer2.S) {
                composer2.l(nodeFactory);
            } else {
                composer2.p0();
            }
            g2.q_2.H(composer2, modifier, w3.g_2.f);
            g2.q_2.H(composer2, compositionLocalMap, w3.g_2.e);
            g2.q_2.H(composer2, hashCode, w3.g_2.g);
            g2.q_2.D(composer2, w3.g_2.h);
            g2.q_2.H(composer2, materialized, w3.g_2.d);
            TaskHistory history = this.task;
            c2.ba_2.b("Задача: " + history.getTaskTitle(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((c2.ob_2) composer2.k(c2.pb_2.a)).k, composer2, 0, 0, 131070);
            String homeName = history.getHomeName();
            // Home and worker lines appear only when the name is non-null and wc.j_2.Y returns
            // false for it; each branch still opens and closes its own b0 group with a distinct
            // key.
            if (homeName == null || wc.j_2.Y(homeName)) {
                composer2.b0(-539614028);
                composer2.q(false);
            } else {
                composer2.b0(-539724543);
                c2.ba_2.b("Дом: " + history.getHomeName(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((c2.ob_2) composer2.k(c2.pb_2.a)).k, composer2, 0, 0, 131070);
                composer2.q(false);
            }
            String workerName = history.getWorkerName();
            if (workerName == null || wc.j_2.Y(workerName)) {
                composer2.b0(-539365036);
                composer2.q(false);
            } else {
                composer2.b0(-539552431);
                c2.ba_2.b("Исполнитель: " + history.getWorkerName(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((c2.ob_2) composer2.k(c2.pb_2.a)).k, composer2, 0, 0, 131070);
                composer2.q(false);
            }
            d1.c_2.i(composer2, d1.b2_2.f(modifierCompanion, 4));
            Double cost = history.getCost();
            // A missing cost is displayed as 0.0; the tip calculation below applies the same
            // fallback.
            double costValue = cost != null ? cost.doubleValue() : 0.0;
            String costText = "Стоимость: " + Formatters.formatMoney(history.getCurrency(), costValue);
            g2.t2_2 typographyLocal = c2.pb_2.a;
            c2.ba_2.b(costText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((c2.ob_2) composer2.k(typographyLocal)).k, composer2, 0, 0, 131070);
            String paidText = "Уже оплачено: " + Formatters.formatMoney(history.getCurrency(), history.getPaidAmount());
            long paidColor = AppColors.paid;
            c2.ba_2.b(paidText, null, paidColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((c2.ob_2) composer2.k(typographyLocal)).k, composer2, 384, 0, 131066);
            String remainingText = "Осталось оплатить: " + Formatters.formatMoney(history.getCurrency(), this.remaining);
            long remainingColor = AppColors.due;
            c2.ba_2.b(remainingText, null, remainingColor, 0L, l4.u_2.T, null, 0L, null, null, 0L, 0, false, 0, 0, ((c2.ob_2) composer2.k(typographyLocal)).k, composer2, 1573248, 0, 131002);
            d1.c_2.i(composer2, d1.b2_2.f(modifierCompanion, 4));
            runtime.MutableState inputState = this.noteState;
            String inputText = (String) inputState.getValue();
            boolean changed = composer2.g(inputState);
            Object onValueChange = composer2.Q();
            // The value-change handler is cached in the composer and rebuilt only when g reports
            // that the state changed or the slot holds the empty marker.
            if (changed || onValueChange == g2.k_2.a) {
                onValueChange = new StateUpdater(inputState, 16);
                composer2.m0(onValueChange);
            }
            InputFieldsKt.InputField(inputText, (nc.c_2) onValueChange, d1.b2_2.a, false, false, null, AppIcons.amount, null, null, null, null, null, new m1.k0_2(9, 0, 123), null, true, 0, 0, null, composer2, 1573248, 199680, 1007544);
            Double totalCost = history.getCost();
            double costTotal = totalCost != null ? totalCost.doubleValue() : 0.0;
            double paidAmount = history.getPaidAmount();
            Double entered = wc.p_2.B((String) inputState.getValue());
            double enteredValue = entered != null ? entered.doubleValue() : 0.0;
            // A negative cost is clamped to 0 before subtracting, and an entered text for which
            // wc.p_2.B returns null counts as 0.
            double overpaid = paidAmount + enteredValue - (costTotal < 0.0 ? 0.0 : costTotal);
            // Only the part of the entered amount that exceeds the outstanding cost counts as a tip
            double tip = overpaid > 0.005d ? (overpaid > enteredValue ? enteredValue : overpaid) : 0.0;
            // With cost 100, paid 80 and 30 entered, overpaid is 10 and the tip is 10; with paid
            // 120 and 5 entered, overpaid is 25 but the tip is capped at the 5 entered; with 20
            // entered, overpaid is 0 and no tip line appears, as for any overpaid amount of 0.005
            // or less.
            if (tip > 0.0) {
                composer2.b0(-537702909);
                String tipText = "Сверх счёта " + Formatters.formatMoney(history.getCurrency(), tip) + " уйдёт исполнителю как чаевые.";
                c2.ba_2.b(tipText, null, paidColor, 0L, l4.u_2.T, null, 0L, null, null, 0L, 0, false, 0, 0, ((c2.ob_2) composer2.k(typographyLocal)).k, composer2, 1573248, 0, 131002);
                composer2.q(false);
            } else {
                composer2.b0(-537391948);
                composer2.q(false);
            }
            // The closing notice takes its colour and text style from composer locals instead of
            // the paid colour used above.
            c2.ba_2.b("Исполнитель получит запрос на подтверждение.", null, ((c2.t1_2) composer2.k(c2.u1_2.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((c2.ob_2) composer2.k(typographyLocal)).l, composer2, 6, 0, 131066);
            composer2.q(true);
        } else {
            composer2.W();
        }
        return yb.Unit.a;
    }
}
