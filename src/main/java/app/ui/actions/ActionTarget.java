package app.ui.actions;

/** What ActionLambda2 hands its callback (the one captured when it was made); no file tells more, so it is a type only. */
public interface ActionTarget {
}
