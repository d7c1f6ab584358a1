// Stand-in for kotlin's lazy { } (LazyKt) under a made-up name, as app.ui.actions.EventPrefs calls it.
package lazy

object Lazies {
    @JvmStatic fun create(factory: () -> Any?): yb.o_2 = kotlin.lazy(factory).let { lazy ->
        // The same lazy under its R8 name too, as FlagSetterAction reads EventPrefs' holder.
        object : yb.o_2 {
            override val value: Any? get() = lazy.value
            override fun isInitialized() = lazy.isInitialized()
        }
    }
}
