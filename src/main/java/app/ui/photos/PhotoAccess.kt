package app.ui.photos

/** The photo sheet's access helper (PhotoSheetContent): [request] asks the person for access to the photos. */
class PhotoAccess(val request: () -> Unit)
