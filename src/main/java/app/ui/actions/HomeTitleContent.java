/*
 * Composable title content for a home. Kind 0 draws the home's name with HomeScreens.StyledText.
 * Kind 1 draws one of two fixed titles, depending on whether a home was given. Every other kind
 * draws the name with AppText.Text. Each case skips to its group end when the composer allows
 * skipping.
 */
package app.ui.actions;

import app.fixy.home.data.Home;
import base.Unit;
import app.ui.compose.AppText;
import functions.Function2;
import runtime.Composer;

public final class HomeTitleContent implements Function2 {
   public final int kind;

   public final Home home;

   public HomeTitleContent(Home home, int kind) {
      this.kind = kind;
      this.home = home;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer)o;
         int changed = (Integer)o1;
         // Kind 0 and the default case call getName on home, so they need a non-null home; only
         // kind 1 accepts null.
         if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            HomeScreens.StyledText(this.home.getName(), null, 0L, 0L, null, null, null, 0, composer, 0, 510);
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      case 1: {
         Composer composer = (Composer)o;
         int changed = (Integer)o1;
         if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // A null home selects the first literal, and an existing home selects the second.
            AppText.Text(this.home == null ? "Новый дом"
                  : "Изменить дом", null, 0L, 0L,
                  null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)o;
         int changed = (Integer)o1;
         if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            AppText.Text(this.home.getName(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                  0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      }
   }
}
