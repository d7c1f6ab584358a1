/*
 * Action that writes one MutableState. Depending on kind, it stores TRUE, FALSE or null, or flips
 * the current Boolean, and then returns Unit. An instance always acts on the same state, so
 * several instances can share one state and each set it differently.
 */
package app.ui.actions;

import base.Unit;
import functions.Function0;
import runtime.MutableState;

public final class FlagSetterAction2 implements Function0 {
   public final int kind;

   public final MutableState flag;

   public FlagSetterAction2(MutableState flag, int kind) {
      this.kind = kind;
      this.flag = flag;
   }

   @Override
   public final Object invoke() {
      // Kinds map to writes as follows: 0, 6, 9, 18, 21, 24 and 25 store TRUE; 2, 8, 20, 22, 23,
      // 26 and 28 store FALSE; 3 and 27 toggle. All other kinds, including any above 28 or below
      // 0, store null.
      switch(this.kind) {
      case 0:
         this.flag.setValue(Boolean.TRUE);
         break;
      case 1:
         this.flag.setValue(null);
         break;
      case 2:
         this.flag.setValue(Boolean.FALSE);
         break;
      case 3: {
         MutableState flag = this.flag;
         // The toggle unboxes the current value, so the state must already hold a non-null
         // Boolean. TRUE becomes FALSE and FALSE becomes TRUE.
         flag.setValue(!(Boolean)flag.getValue());
         break;
      }
      case 4:
         this.flag.setValue(null);
         break;
      case 5:
         this.flag.setValue(null);
         break;
      case 6:
         this.flag.setValue(Boolean.TRUE);
         break;
      case 7:
         this.flag.setValue(null);
         break;
      case 8:
         this.flag.setValue(Boolean.FALSE);
         break;
      case 9:
         this.flag.setValue(Boolean.TRUE);
         break;
      case 10:
         this.flag.setValue(null);
         break;
      case 11:
         this.flag.setValue(null);
         break;
      case 12:
         this.flag.setValue(null);
         break;
      case 13:
         this.flag.setValue(null);
         break;
      case 14:
         this.flag.setValue(null);
         break;
      case 15:
         this.flag.setValue(null);
         break;
      case 16:
         this.flag.setValue(null);
         break;
      case 17:
         this.flag.setValue(null);
         break;
      case 18:
         this.flag.setValue(Boolean.TRUE);
         break;
      case 19:
         this.flag.setValue(null);
         break;
      case 20:
         this.flag.setValue(Boolean.FALSE);
         break;
      case 21:
         this.flag.setValue(Boolean.TRUE);
         break;
      case 22:
         this.flag.setValue(Boolean.FALSE);
         break;
      case 23:
         this.flag.setValue(Boolean.FALSE);
         break;
      case 24:
         this.flag.setValue(Boolean.TRUE);
         break;
      case 25:
         this.flag.setValue(Boolean.TRUE);
         break;
      case 26:
         this.flag.setValue(Boolean.FALSE);
         break;
      case 27: {
         MutableState flag = this.flag;
         flag.setValue(!(Boolean)flag.getValue());
         break;
      }
      case 28:
         this.flag.setValue(Boolean.FALSE);
         break;
      default:
         this.flag.setValue(null);
         break;
      }

      return Unit.INSTANCE;
   }
}
