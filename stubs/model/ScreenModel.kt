// Stand-in name for the navigation controller under the made-up model.ScreenModel (VehicleSection's callbacks, the
// vehicle screen's NavController that VehicleContent hands to its actions card): the engine's NavController.
package model

typealias ScreenModel = androidx.navigation.NavController
