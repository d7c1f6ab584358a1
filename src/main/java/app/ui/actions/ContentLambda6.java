/*
 * Composable content lambdas shared by several screens: kind picks what is drawn, and content is
 * the action passed as the first argument to each button drawn. Most kinds draw a plain Button
 * whose label is a cached composable lambda from HomeScreens. Kind 5 delegates to
 * ActionButtons.StartButton. Kind 6 draws two styled texts above a full-width secondary button.
 * Every case returns Unit.
 */
package app.ui.actions;

import base.Unit;
import app.ui.compose.AppText;
import app.ui.compose.AppTextStyles;
import compose.ButtonComposables;
import app.ui.compose.LocalAppTextStyles;
import font.FontWeight;
import functions.Function0;
import functions.Function2;
import lambdas.ComposableLambda;
import layout.FillModifier;
import layout.SizeModifiers;
import runtime.ComposeFlags;
import runtime.Composer;
import runtime.LocalKey;
import text.TextStyle;

public final class ContentLambda6 implements Function2 {
   public final int kind;

   public final Function0 content;

   // the kind argument is ignored here; this constructor always builds kind 5
   public ContentLambda6(int ignoredKind, Function0 content) {
      this.kind = 5;
      this.content = content;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer)o;
         int changed = (Integer)o1;
         // Bit 0 of changed, and whether its low two bits differ from 2, let the composer decide
         // to skip. For example, changed = 2 passes 0 and false, so the composer may skip to the
         // group end without redrawing. changed = 1 passes 1 and true.
         if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposableLambda label = HomeScreens.cachedLambda207;
            // Only the action and the label differ between the plain button kinds. The other
            // arguments stay null or false, and the trailing flag words are the same in each of
            // those cases.
            ButtonComposables.Button(this.content, null, false, null, null, null, label, composer, 805306368, 510);
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      case 1: {
         Composer composer = (Composer)o;
         int changed = (Integer)o1;
         if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposableLambda label = HomeScreens.cachedLambda177;
            ButtonComposables.Button(this.content, null, false, null, null, null, label, composer, 805306368, 510);
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      case 2: {
         Composer composer = (Composer)o;
         int changed = (Integer)o1;
         if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposableLambda label = HomeScreens.cachedLambda201;
            ButtonComposables.Button(this.content, null, false, null, null, null, label, composer, 805306368, 510);
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      case 3: {
         Composer composer = (Composer)o;
         int changed = (Integer)o1;
         if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposableLambda label = HomeScreens.cachedLambda264;
            ButtonComposables.Button(this.content, null, false, null, null, null, label, composer, 805306368, 510);
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      case 4: {
         Composer composer = (Composer)o;
         int changed = (Integer)o1;
         if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposableLambda label = HomeScreens.cachedLambda215;
            ButtonComposables.Button(this.content, null, false, null, null, null, label, composer, 805306368, 510);
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      case 5: {
         Composer composer = (Composer)o;
         // Kind 5 does not read the changed argument; it always passes flags built from 7 to
         // StartButton.
         int flags = ComposeFlags.updateChangedFlags(7);
         ActionButtons.StartButton(this.content, composer, flags);
         return Unit.INSTANCE;
      }
      case 6: {
         Composer composer = (Composer)o;
         int changed = (Integer)o1;
         if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            LocalKey styles = LocalAppTextStyles.key;
            // Text styles come from the LocalAppTextStyles composition local, so the title follows
            // whatever AppTextStyles the enclosing tree provides. The body text reads the same
            // local again for its body style.
            TextStyle title = ((AppTextStyles)composer.consume(styles)).title;
            // The title adds FontWeight.strong on top of the title style; the body text below sets
            // no weight of its own.
            AppText.Text("\ud83d\udccd \u0413\u0435\u043e\u043b\u043e\u043a\u0430\u0446\u0438\u044f \u043d\u0435 \u043d\u0430\u0441\u0442\u0440\u043e\u0435\u043d\u0430",
                  null, 0L, 0L, FontWeight.strong, null, 0L, null, null, 0L, 0, false, 0, 0, title, composer, 1572870, 0,
                  131006);
            AppText.Text("\u041e\u0442\u0441\u0447\u0451\u0442 \u0432\u0440\u0435\u043c\u0435\u043d\u0438 \u0441\u0430\u043c \u043d\u0435 \u043d\u0430\u0447\u043d\u0451\u0442\u0441\u044f. \u0423 \u0437\u0430\u043a\u0430\u0437\u0447\u0438\u043a\u0430 \u043d\u0430\u0436\u0438\u043c\u0430\u0439\u0442\u0435 \u00ab\u042f \u043d\u0430 \u0430\u0434\u0440\u0435\u0441\u0435\u00bb \u0432 \u0437\u0430\u0434\u0430\u043d\u0438\u0438 \u0438\u043b\u0438 \u0440\u0430\u0437\u0440\u0435\u0448\u0438\u0442\u0435 \u0433\u0435\u043e\u043b\u043e\u043a\u0430\u0446\u0438\u044e \u00ab\u0412\u0441\u0435\u0433\u0434\u0430\u00bb.",
                  null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppTextStyles)composer.consume(styles)).body,
                  composer, 6, 0, 131070);
            FillModifier fill = SizeModifiers.fillMaxWidth;
            ComposableLambda label = HomeScreens.cachedLambdaLocation;
            // Unlike the other kinds, this button uses SizeModifiers.fillMaxWidth and is a
            // SecondaryButton, with its own flag words of 805306416 and 508.
            ButtonComposables.SecondaryButton(this.content, fill, false, null, null, null, null, label, composer, 805306416, 508);
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)o;
         int changed = (Integer)o1;
         if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposableLambda label = HomeScreens.cachedLambda257;
            ButtonComposables.Button(this.content, null, false, null, null, null, label, composer, 805306368, 510);
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      }
   }

   /**
    * Unlike the other constructor, this one stores kind as given; marker is never read.
    */
   public ContentLambda6(Function0 content, int kind, byte marker) {
      this.kind = kind;
      this.content = content;
   }
}
