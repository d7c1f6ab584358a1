// Stand-in for R8 class fd.q_2 (kotlinx.coroutines' ScopeCoroutine) as a job element.
package fd

interface q_2 : ad.m1_2
