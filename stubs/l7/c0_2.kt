// Stand-in (R8 name) for WorkManager's WorkerWrapper as the processor holds it (TaskClickAction kind 14): a_3 its work spec.
package l7

class c0_2(@JvmField val a_3: u7.WorkSpecRow)
