package app.model

/** A row of a one-choice list (ListItemRenderer2 0): the id the selection keeps, a title and an optional subtitle. */
data class SelectableEntry(val id: String, val title: String, val subtitle: String?)
