// Stand-in (R8 name) for a navigation value whose e every callback of TaskRunnable kind 1 receives.
package o6

class t_2(@JvmField val e: Any?)
