package account

/** The signed-in session that SessionStore.getCurrentSession reads (ViewModelAction 3, 5, 6): the signed-in user, ga.AuthUser. */
interface Session
