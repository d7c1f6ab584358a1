// Stand-in name for the navigation controller under app.navigation (ProposalRow, PassportGroupedList): the engine's
// NavController, as navigation.AppNavigator is.
package app.navigation

typealias Navigator = androidx.navigation.NavController
