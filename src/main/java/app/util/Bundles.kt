package app.util

/** A route's Long argument, as ComposableRoute2 reads the new task's dueAt (0 when it is absent). */
fun readLong(key: String, bundle: android.os.Bundle): Long = bundle.getLong(key)
