/*
 * Submit action whose kind picks what is passed to onSubmit. Kind 0 sends the text state's value
 * trimmed, and kind 1 sends it unchanged; both then store FALSE in busy. Any other kind stores
 * TRUE in the text state and sends busy's current Boolean.
 */
package app.ui.actions;

import base.Unit;
import functions.Function0;
import functions.ValueCallback;
import kotlin.text.StringsKt;
import runtime.MutableState;

public final class SubmitAction implements Function0 {
   public final int kind;

   public final ValueCallback onSubmit;

   public final MutableState text;

   public final MutableState busy;

   public SubmitAction(ValueCallback onSubmit, MutableState text, MutableState busy, int kind) {
      this.kind = kind;
      this.onSubmit = onSubmit;
      this.text = text;
      this.busy = busy;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         // Trimming removes leading and trailing whitespace, so "  hi " is sent as "hi". busy is
         // cleared only after onSubmit returns.
         String trimmed = StringsKt.trim((String)this.text.getValue()).toString();
         this.onSubmit.invoke(trimmed);
         Boolean done = Boolean.FALSE;
         this.busy.setValue(done);
         break;
      }
      case 1: {
         String value = (String)this.text.getValue();
         this.onSubmit.invoke(value);
         Boolean done = Boolean.FALSE;
         this.busy.setValue(done);
         break;
      }
      default: {
         Boolean started = Boolean.TRUE;
         this.text.setValue(started);
         Boolean value = (Boolean)this.busy.getValue();
         this.onSubmit.invoke(value);
         break;
      }
      }
      return Unit.INSTANCE;
   }
}
