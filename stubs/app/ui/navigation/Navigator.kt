// Stand-in name for the navigation controller under app.ui.navigation (UserProfileItem): the engine's NavController,
// as app.navigation.Navigator is.
package app.ui.navigation

typealias Navigator = androidx.navigation.NavController
