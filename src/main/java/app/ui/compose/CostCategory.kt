package app.ui.compose

/** The cost row DispatchingLambda's kind 15 draws, under the name it imports. */
typealias CostCategory = app.ui.actions.CostStatRow
