package app.ui.actions

/** The name the compiled task editor's restart (ActionRowLambda2) gives the route's draft, [TaskPrefill]. */
interface TaskDraft
