package repository

/** What PassportContent2 holds under this name and hands to the save action and the warranty card: the navigation controller. */
typealias PassportRepository = androidx.navigation.NavController
