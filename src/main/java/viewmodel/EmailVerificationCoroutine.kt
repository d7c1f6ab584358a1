/*
 * Suspends until the user's reload or verification-email task completes, rethrowing its failure.
 */
package viewmodel

import ga.ActionCallback
import kotlinx.coroutines.tasks.await

suspend inline fun reloadUser(user: ActionCallback) { user.user.reload().await() }

suspend inline fun sendVerificationEmail(user: ActionCallback) { user.user.sendEmailVerification().await() }
