// Stand-in for R8 class z0.t1_2 (a scope of Compose foundation's that a merged coroutine class is started in).
package z0

interface t1_2
