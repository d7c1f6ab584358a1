/*
 * Restart lambda shared by two composables. Kinds 0 and 1 call HomeComposables.listSection with
 * the items, a selection callback, the fraction and the style. Kind 2 calls
 * AppScaffold.AppScaffold with the items, count, fraction and a composable content lambda. Only
 * the second constructor fixes kind to 2; the first stores whatever kind it is given.
 */
package app.ui.actions;

import base.Unit;
import base.ValueHolder;
import functions.Function2;
import functions.ValueCallback;
import lambdas.ComposableLambda;
import runtime.ComposeFlags;
import runtime.Composer;

import java.util.List;

public final class ListContent implements Function2 {
   public final int kind;

   public final List items;

   public final int count;
   public final float fraction;
   public final int style;

   // a ValueCallback for kinds 0 and 1, a ComposableLambda otherwise
   public final ValueHolder callback;

   public ListContent(List items, ValueCallback callback, float fraction, int count, int style, int kind) {
      this.kind = kind;
      this.items = items;
      this.count = count;
      this.fraction = fraction;
      this.callback = callback;
      this.style = style;
   }

   public ListContent(List items, int count, float fraction, ComposableLambda callback, int style) {
      this.kind = 2;
      this.items = items;
      this.count = count;
      this.fraction = fraction;
      this.callback = callback;
      this.style = style;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      switch(this.kind) {
      case 0: {
         ValueCallback onSelect = (ValueCallback)this.callback;
         Composer composer = (Composer)o;
         // In kinds 0 and 1, count supplies the changed flags with bit 0 set, so a count of 2
         // becomes 3. style is passed as a separate last argument.
         int flags = ComposeFlags.updateChangedFlags(this.count | 1);
         HomeComposables.listSection(this.items, onSelect, this.fraction, composer, flags, this.style);
         break;
      }
      case 1: {
         ValueCallback onSelect = (ValueCallback)this.callback;
         Composer composer = (Composer)o;
         int flags = ComposeFlags.updateChangedFlags(this.count | 1);
         HomeComposables.listSection(this.items, onSelect, this.fraction, composer, flags, this.style);
         break;
      }
      default: {
         ComposableLambda content = (ComposableLambda)this.callback;
         Composer composer = (Composer)o;
         // In kind 2 the roles swap: style supplies the changed flags, and count is passed as
         // scaffold data.
         int flags = ComposeFlags.updateChangedFlags(this.style | 1);
         AppScaffold.AppScaffold(this.items, this.count, this.fraction, content, composer, flags);
         break;
      }
      }

      return Unit.INSTANCE;
   }
}
