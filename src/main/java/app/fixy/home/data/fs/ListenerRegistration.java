/*
 * Handle on a listener registration; RegistrationCloser passes these handles to the flow removal
 * functions.
 */
package app.fixy.home.data.fs;

public interface ListenerRegistration {
   void remove();
}
