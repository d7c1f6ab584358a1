package homes

/** What chooses the shown homes (ScreenContentLambda 2's select-all): the view model that holds the selection. */
typealias HomeSelectionModel = viewmodel.HomeViewModel
