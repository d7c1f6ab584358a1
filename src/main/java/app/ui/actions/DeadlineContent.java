/*
 * Restart lambda for a deadline row. It keeps every argument of HomeComposables.deadlineItem and,
 * when invoked with a composer, calls it again with those arguments and returns Unit.
 */
package app.ui.actions;

import app.fixy.home.data.Deadline;
import base.Unit;
import functions.Function0;
import functions.Function2;
import runtime.ComposeFlags;
import runtime.Composer;
import ui.Modifier;

public final class DeadlineContent implements Function2 {
   public final String title;
   public final long timestamp;
   public final Function0 onDelete;
   public final Function0 onToggle;
   public final Modifier modifier;
   public final int flags;

   public final Deadline deadline;

   public final Function0 onEdit;

   public DeadlineContent(Deadline deadline, long timestamp, String title, Function0 onEdit, Function0 onDelete, Function0 onToggle, Modifier modifier, int flags) {
      this.deadline = deadline;
      this.timestamp = timestamp;
      this.title = title;
      this.onEdit = onEdit;
      this.onDelete = onDelete;
      this.onToggle = onToggle;
      this.modifier = modifier;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer)o;
      // Bit 0 is set before updateChangedFlags, so flags of 4 go in as 5. The second invoke
      // argument is not read.
      int changedFlags = ComposeFlags.updateChangedFlags(this.flags | 1);
      HomeComposables.deadlineItem(this.deadline, this.timestamp, this.title, this.onEdit, this.onDelete, this.onToggle, this.modifier, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
