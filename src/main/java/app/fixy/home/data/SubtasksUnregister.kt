/*
 * Cleanup callback given to awaitClose; invoking it removes the stored listener registration.
 */
package app.fixy.home.data

import app.fixy.home.data.fs.ListenerRegistration

internal class SubtasksUnregister(private val reg: ListenerRegistration) : () -> Unit {
                        override fun invoke() {
                            reg.remove()
                        }
                    }
