/*
 * Re-runs ChatScreen.MessageBubble with ten captured values when called with a Composer. Both
 * switch branches make the identical call, so kind has no effect on what is drawn. The second
 * invoke argument is never read, and the changed value is always
 * ComposeFlags.changedFlags(1572865).
 */
package app.ui.actions;

import app.fixy.home.data.ChatMessage;
import runtime.ComposeFlags;
import runtime.Composer;
import nc.Function0;
import nc.Function1;
import nc.Function2;
import yb.Unit;

/**
 * Restart lambda for ChatScreen.MessageBubble.
 */
public final class ChatInputContent implements Function2 {
    public final int kind;
    public final ChatMessage message;
    public final boolean enabled;
    public final MessageColors state;
    public final boolean sending;
    public final boolean focused;
    public final boolean visible;
    public final Function1 onSend;
    public final Function1 onCancel;
    public final Function0 onDone;

    /**
     * flags is accepted but not stored. kind is stored only to pick a switch branch.
     */
    public ChatInputContent(ChatMessage message, boolean enabled, MessageColors state,
                     boolean sending, boolean focused, boolean visible,
                     Function1 onSend, Function1 onCancel, Function0 onDone, int flags, int kind) {
        this.kind = kind;
        this.message = message;
        this.enabled = enabled;
        this.state = state;
        this.sending = sending;
        this.focused = focused;
        this.visible = visible;
        this.onSend = onSend;
        this.onCancel = onCancel;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object arg2, Object arg3) {
        // Every kind other than 0, including negative values, reaches the default branch, which
        // repeats case 0 exactly. To give one kind its own behaviour, edit only that kind's
        // branch.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) arg2;
                int changed = ComposeFlags.changedFlags(1572865);
                // Arguments are passed in the same order the constructor took them, followed by
                // the composer and the changed value.
                ChatScreen.MessageBubble(
                    this.message, this.enabled, this.state, this.sending,
                    this.focused, this.visible, this.onSend, this.onCancel,
                    this.onDone, composer, changed
                );
                break;
            }
            default: {
                Composer composer = (Composer) arg2;
                int changed = ComposeFlags.changedFlags(1572865);
                ChatScreen.MessageBubble(
                    this.message, this.enabled, this.state, this.sending,
                    this.focused, this.visible, this.onSend, this.onCancel,
                    this.onDone, composer, changed
                );
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
