/*
 * Action that starts a SaveTaskWithAttachments coroutine in the given scope only while loaded
 * holds FALSE. It sets loaded to TRUE first, then launches the task with the launcher, the same
 * loaded state, the enabled flag, the navigation controller and the shown state.
 */
package app.ui.actions;

import base.Unit;
import ad.CoroutineBuilders;
import ad.CoroutineScope;
import functions.Function0;
import navigation.NavController;
import runtime.MutableState;

public final class LaunchOnceAction implements Function0 {
   public final CoroutineScope scope;
   public final MutableState loaded;
   public final Peer launcher;
   public final boolean enabled;
   public final NavController viewModel;
   public final MutableState shown;

   public LaunchOnceAction(CoroutineScope scope, MutableState loaded, Peer launcher, boolean enabled, NavController viewModel, MutableState shown) {
      this.scope = scope;
      this.loaded = loaded;
      this.launcher = launcher;
      this.enabled = enabled;
      this.viewModel = viewModel;
      this.shown = shown;
   }

   @Override
   public final Object invoke() {
      float width = HomeScreenKt3.sidebarWidth;
      MutableState loaded = this.loaded;
      // only the first call starts the task
      if(!(Boolean)loaded.getValue()) {
         // loaded is set before the launch, so a second call that arrives before the task runs
         // already sees TRUE and does nothing. The state must hold a non-null Boolean, because it
         // is unboxed.
         loaded.setValue(Boolean.TRUE);
         MutableState shown = this.shown;
         Peer launcher = this.launcher;
         MutableState flag = this.loaded;
         boolean enabled = this.enabled;
         NavController viewModel = this.viewModel;
         SaveTaskWithAttachments task = new SaveTaskWithAttachments(launcher, flag, enabled, viewModel, shown, null);
         CoroutineBuilders.launch(this.scope, null, null, task, 3);
      }

      return Unit.INSTANCE;
   }
}
