// Stand-in for R8 class j1.g_2: a library value ProposalDataLoader mode 2 hands on to the jobs it starts; nothing
// calls a member of it.
package j1

class g_2
