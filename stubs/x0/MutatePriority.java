package x0;

/** Stand-in for Compose foundation's MutatePriority under a made-up name. */
public enum MutatePriority {
    Default, UserInput, PreventUserInput
}
