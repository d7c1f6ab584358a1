// Stand-in (R8 name) for WorkManager's implementation class: the real WorkManager (served AAR).
package l7

typealias o_2 = androidx.work.WorkManager
