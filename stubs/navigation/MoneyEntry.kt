// Stand-in for made-up navigation.MoneyEntry (Kotlin callers only): a back stack entry, the engine's NavBackStackEntry.
package navigation

typealias MoneyEntry = androidx.navigation.NavBackStackEntry
