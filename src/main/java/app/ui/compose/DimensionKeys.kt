package app.ui.compose

/** What HomeContentLambda2 15 hands to a task's home marker for the home's entry: no line says more, so the entry as it is. */
object DimensionKeys {
    @JvmStatic fun resolve(value: Any?): Any? = value
}
