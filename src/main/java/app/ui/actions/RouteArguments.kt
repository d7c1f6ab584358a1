package app.ui.actions

/** A route's String argument, as ComposableRoute2 reads it: null when the entry has no arguments or no such key. */
fun getBundleString(key: String, bundle: android.os.Bundle?): String? = bundle?.getString(key)
