package common

/** The help section's page openers (HomeContentLambda2 13, kinds 1 and 2: features and privacy): [app.core.ContextAction]. */
typealias CoroutineLambda = app.core.ContextAction
