package navigation

/** Opens the route [prefix] + [segment]; the segment comes already encoded. */
fun navigateTo(prefix: String, segment: String, nav: androidx.navigation.NavController) = nav.navigate(prefix + segment)
