@file:JvmName("TaskComponentsKt")

package app.ui.actions

/** The task components' default-argument mask: no argument left to its default. */
@JvmField
val defaultFlags: Int = 0
