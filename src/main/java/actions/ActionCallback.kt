package actions

/** The callback HomeScreenContent3 5 hands to its "apply" action (TaskShareAction 5); no line calls a member of it. */
interface ActionCallback
