// Stand-in (R8 name) for CameraX's image info of a wrapped image.
package e0

class c_2(@JvmField val info: y.c0_2.Info) : y.c0_2.Info by info
