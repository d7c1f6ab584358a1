/*
 * Opens a chat for a thread by building a GeneralChat from its id and the peer name resolved from
 * the user's uid, then passing it with canSend, nav and openState to HomeScreenKt3.navigateToChat.
 */
package app.ui.actions;

import app.fixy.home.data.ChatThread;
import app.fixy.home.data.UserProfile;

public final class OpenChatAction implements nc.a_2 {
    public final ChatThread thread;
    public final UserProfile user;
    public final boolean canSend;
    public final o6.x_2 nav;
    public final g2.a1_2 openState;

    public OpenChatAction(ChatThread thread, UserProfile user, boolean canSend, o6.x_2 nav, g2.a1_2 openState) {
        this.thread = thread;
        this.user = user;
        this.canSend = canSend;
        this.nav = nav;
        this.openState = openState;
    }

    @Override
    public final Object invoke() {
        ChatThread t = this.thread;
        GeneralChat general = new GeneralChat(t.getId(), t.peerName(this.user.getUid()));
        // openState must also be an androidx MutableState, or this cast throws ClassCastException.
        HomeScreenKt3.navigateToChat(this.canSend, this.nav, (androidx.compose.runtime.MutableState) this.openState, general);
        return yb.z_2.a;
    }
}
