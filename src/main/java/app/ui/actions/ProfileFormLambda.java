/*
 * Repeats one of three calls with arguments captured at construction, picked by kind. Kind 0 calls
 * HomeComposables.showHomeDialog with a UserProfile. Kind 1 calls TaskEditorKt.contractorDialog
 * with a Contractor and three callbacks. Any other kind calls t7.f_2.a with a model, modifier,
 * callback, alignment and scale. The Object fields are shared across kinds, so what each holds
 * depends on kind, and each case casts them back; a slot holding the wrong type for its kind fails
 * with ClassCastException only when invoked.
 */
package app.ui.actions;

import app.fixy.home.data.Contractor;
import app.fixy.home.data.UserProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileFormLambda implements Function2 {
    /**
     * Either 0, 1 or anything else. It is set once by a constructor, so one instance always runs
     * the same branch.
     */
    public final int kind;
    public final Object subject;
    public final Object onAction;
    public final Object onChange;
    public final Object onSelect;
    public final String title;
    public final Object subtitle;
    public final int changedFlags;
    public final int mask;

    /**
     * Typed constructor for the contractor dialog. It fixes kind to 1 and stores the callbacks in
     * the slots that case 1 later casts back to Function0, Function1 and Function0.
     */
    public ProfileFormLambda(Contractor contractor, Function0 onAction, Function1 onChange, Function0 onSelect, String title, String subtitle, int changedFlags, int mask) {
        this.kind = 1;
        this.subject = contractor;
        this.onAction = onAction;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.title = title;
        this.subtitle = subtitle;
        this.changedFlags = changedFlags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // In this case the onChange and onSelect slots hold Strings, not callbacks, and
                // onAction holds the Function0 passed last to showHomeDialog.
                UserProfile userProfile = (UserProfile) this.subject;
                String str = (String) this.subtitle;
                String str2 = (String) this.onChange;
                String str3 = (String) this.onSelect;
                Function0 function0 = (Function0) this.onAction;
                g2.h0_2 composer = (g2.h0_2) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = g2.q_2.J(this.changedFlags | 1);
                int mask = this.mask;
                HomeComposables.showHomeDialog(userProfile, this.title, str, str2, str3, function0, composer, updatedFlags, mask);
                return unit;
            case 1:
                Contractor contractor = (Contractor) this.subject;
                Function0 actionCallback = (Function0) this.onAction;
                Function1 changeCallback = (Function1) this.onChange;
                Function0 selectCallback = (Function0) this.onSelect;
                String str4 = (String) this.subtitle;
                g2.h0_2 composer2 = (g2.h0_2) obj;
                ((Integer) obj2).intValue();
                int updatedFlags2 = g2.q_2.J(this.changedFlags | 1);
                int mask2 = this.mask;
                TaskEditorKt.contractorDialog(contractor, actionCallback, changeCallback, selectCallback, this.title, str4, composer2, updatedFlags2, mask2);
                return unit;
            default:
                h8.a_2 model = (h8.a_2) this.subject;
                w2.q_2 modifier = (w2.q_2) this.subtitle;
                Function1 stateCallback = (Function1) this.onChange;
                w2.d_2 alignment = (w2.d_2) this.onSelect;
                u3.i scale = (u3.i) this.onAction;
                g2.h0_2 composer3 = (g2.h0_2) obj;
                ((Integer) obj2).intValue();
                int updatedFlags3 = g2.q_2.J(this.changedFlags | 1);
                int mask3 = this.mask;
                // Unlike the other two cases, the mask is also passed through g2.q_2.J here before
                // it is handed on.
                int updatedFlags4 = g2.q_2.J(mask3);
                t7.f_2.a(model, this.title, modifier, stateCallback, alignment, scale, composer3, updatedFlags3, updatedFlags4);
                return unit;
        }
    }

    /**
     * General constructor for every kind. The caller must put objects whose types match the chosen
     * kind into the slots; for example, kind 0 needs Strings in subtitle, onChange and onSelect.
     */
    public ProfileFormLambda(Object subject, String title, Object subtitle, Object onChange, Object onSelect, Object onAction, int changedFlags, int mask, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.title = title;
        this.subtitle = subtitle;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.mask = mask;
    }
}
