package app.adapter2

/** The two location requests of the profile's location card: [first] asks for access while in use, [second] for «Всегда». */
class LocationActions(val first: () -> Unit, val second: () -> Unit)
