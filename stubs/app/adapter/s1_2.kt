// Stand-in for R8 class app.adapter.s1_2: a holder whose b is the FirebaseAuth an auth-state listener was added to
// (be.n_2 case 8 removes it).
package app.adapter

class s1_2(@JvmField val b: Any?)
