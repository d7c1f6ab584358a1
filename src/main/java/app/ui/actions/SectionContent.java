/*
 * Composable content that builds and remembers a StartLoadingAction from the coroutine scope,
 * eleven MutableStates, the title and onAction. It hands that action to a Button whose label is a
 * StateContent over isError. The remembered action is rebuilt only when the scope, title or
 * onAction changed, or when nothing was remembered yet. Passing different state objects does not
 * by itself rebuild it.
 */
package app.ui.actions;

import base.Unit;
import compose.ButtonComposables;
import ad.CoroutineScope;
import functions.ActionCallback4;
import functions.Function0;
import functions.Function2;
import lambdas.ComposableLambdas;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.MutableState;

/**
 * Renders a Button that runs a remembered StartLoadingAction. While isLoading reads true, it renders
 * nothing.
 */
public final class SectionContent implements Function2 {
   public final String title;
   public final ActionCallback4 onAction;
   public final MutableState isLoading;
   public final MutableState isError;
   public final MutableState isEmpty;
   public final MutableState selected;
   public final MutableState filter;
   public final MutableState sort;
   public final MutableState query;
   public final MutableState scrollPos;
   public final MutableState visible;
   public final MutableState dirty;
   public final MutableState focused;

   public final CoroutineScope scope;

   public SectionContent(CoroutineScope scope, MutableState isLoading, MutableState isError, MutableState isEmpty, MutableState selected, MutableState filter, MutableState sort, MutableState query, MutableState scrollPos, MutableState visible, MutableState dirty, MutableState focused, String title, ActionCallback4 onAction) {
      this.scope = scope;
      this.title = title;
      this.onAction = onAction;
      this.isLoading = isLoading;
      this.isError = isError;
      this.isEmpty = isEmpty;
      this.selected = selected;
      this.filter = filter;
      this.sort = sort;
      this.query = query;
      this.scrollPos = scrollPos;
      this.visible = visible;
      this.dirty = dirty;
      this.focused = focused;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer)o;
      int changed = (Integer)o1;
      if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         MutableState isLoading = this.isLoading;
         if(!HomeComposables.readFlag(isLoading)) {
            // The two branches open groups with different keys. Switching between loading and not
            // loading therefore replaces the group's content instead of reusing slots from the
            // other branch.
            composer.startReplaceableGroup(1620573863);
            CoroutineScope scope = this.scope;
            boolean scopeChanged = composer.changedInstance(scope);
            String title = this.title;
            boolean titleChanged = scopeChanged | composer.changed(title);
            ActionCallback4 onAction = this.onAction;
            // invalid is true if any of the three keys differs from the last composition. The
            // non-short-circuit OR still calls changed on each key, so the composer records all
            // three every time.
            boolean invalid = titleChanged | composer.changed(onAction);
            Object remembered = composer.rememberedValue();
            MutableState isError = this.isError;
            // The empty marker means nothing has been remembered at this slot yet, as on first
            // composition.
            if(invalid || remembered == ComposerCompanion.empty) {
               StartLoadingAction action = new StartLoadingAction(ad.g0_2.of(scope), (g2.a1_2) isLoading, (g2.a1_2) isError, (g2.a1_2) this.isEmpty, (g2.a1_2) this.selected, (g2.a1_2) this.filter, (g2.a1_2) this.sort, (g2.a1_2) this.query, (g2.a1_2) this.scrollPos, (g2.a1_2) this.visible, (g2.a1_2) this.dirty, (g2.a1_2) this.focused, title, onAction::invoke);
               composer.updateRememberedValue(action);
               remembered = action;
            }

            // The label reads isError through StateContent kind 5. Its composable lambda uses a
            // fixed key, so it keeps its identity across recompositions.
            ButtonComposables.Button((Function0)remembered, null, false, null, null, null, ComposableLambdas.composableLambda(180227334, new StateContent(isError, 5), composer), composer,
                  805306368, 510);
            composer.endReplaceableGroup(false);
         } else {
            composer.startReplaceableGroup(1620770868);
            composer.endReplaceableGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

    /** ComposeActionHandler 18's restart: a composable without arguments; nothing builds that handler and no line says what it draws, so it draws nothing. */
    public static void render(int changed, g2.h0_2 composer) {
    }
}
