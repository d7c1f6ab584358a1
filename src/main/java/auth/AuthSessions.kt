/*
 * Builds the auth session that AppLazyFactory kind 0 hands out.
 */
package auth

import com.google.firebase.auth.FirebaseAuth
import session.AuthSession

/**
 * Each call makes a new session over the default FirebaseAuth instance.
 */
fun createAuthSession(): AuthSession = AuthSession(FirebaseAuth.getInstance())
