// Stand-in (R8 name) for WorkManager's Processor log tag (TaskClickAction kind 14).
package l7

object d_2 { @JvmField val l = "Processor" }
