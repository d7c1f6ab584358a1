// Stand-in for Compose's DialogProperties under its R8 name; [flags] is the defaults mask its caller passes.
package x4

class t_2(val flags: Int)
