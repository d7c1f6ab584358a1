// Stand-in for kotlin's lazy { } (LazyKt) under a made-up name, as app.ui.actions.EventPrefs calls it.
package lazy

object Lazies {
    @JvmStatic fun create(factory: () -> Any?): Lazy<Any?> = kotlin.lazy(factory)
}
