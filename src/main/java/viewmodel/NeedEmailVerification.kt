/*
 * Profile state carrying the email address that still awaits verification.
 */
package viewmodel

data class NeedEmailVerification(val email: String) : ProfileState()
