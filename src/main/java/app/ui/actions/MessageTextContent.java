/*
 * Builds navigation-aware UI around a title string. Kind 0, and every kind other than 1, calls
 * IconRenderer.render with two slots: a title slot built from ProposalDialogAction and a
 * navigation slot built from HomeScreenLambda. Kind 1 re-runs HomeComposables.showCategoryTasks.
 * Every branch casts handler to o6.x_2, so it must hold that type.
 */
package app.ui.actions;

import app.ui.compose.IconRenderer;
import runtime.ComposeFlags;
import runtime.Composer;
import nc.Function2;
import o6.NavController;
import q2.ComposableLambdas;
import yb.Unit;

/**
 * Composable lambdas around a title text and the NavController.
 * kind 0 and any kind above 1 = bar with the title and a navigation slot,
 * kind 1 = HomeComposables.showCategoryTasks.
 */
public final class MessageTextContent implements Function2 {
    public final int kind;
    public final String text;
    public final NavController handler;

    public MessageTextContent(String text, NavController handler, int index) {
        this.kind = index;
        this.text = text;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object arg2, Object arg3) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                // In the two bar branches, skipToGroupEnd runs when shouldExecute declines. Kind 1
                // ignores the second argument and always runs.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconRenderer.render(
                        ComposableLambdas.composable(2021980283, new ProposalDialogAction(this.text, 10), composer), null,
                        ComposableLambdas.composable(518881977, new HomeScreenLambda((o6.x_2) handler, 6, (byte) 0), composer),
                        null, 0.0F, null, null, composer, 390, 250);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) arg2;
                int changed = ComposeFlags.changedFlags(385);
                HomeComposables.showCategoryTasks((o6.x_2) handler, this.text, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconRenderer.render(
                        ComposableLambdas.composable(-1550293408, new ProposalDialogAction(this.text, 25), composer), null,
                        ComposableLambdas.composable(-146424222, new HomeScreenLambda((o6.x_2) handler, 16, (byte) 0), composer),
                        null, 0.0F, null, null, composer, 390, 250);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The index parameter is ignored and kind is always 1. Only the swapped order of the first two
     * parameters distinguishes this constructor from the first.
     */
    public MessageTextContent(NavController handler, String text, int index) {
        this.kind = 1;
        this.handler = handler;
        this.text = text;
    }
}
