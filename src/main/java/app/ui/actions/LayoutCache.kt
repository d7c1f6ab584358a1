package app.ui.actions

/** What ContentMeasurePolicy 0 keeps between passes: the number of gaps between its children and their positions. */
class LayoutCache(var size: Int = 0, var values: FloatArray = FloatArray(0))
