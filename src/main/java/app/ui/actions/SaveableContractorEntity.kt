package app.ui.actions

/** A worker, contractor or other assignee that can be saved; ScreenLambdas kinds 10–12 key them by id. */
interface SaveableContractorEntity {
    val id: String
}
