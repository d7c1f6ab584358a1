// Stand-in for the made-up name navigation.AppNavigator (Navigation's NavController), as PurchaseSyncCoroutine.connect takes it.
package navigation

typealias AppNavigator = androidx.navigation.NavController
