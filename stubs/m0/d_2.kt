// Stand-in (R8 name) for a CameraX capture value (used as a type only).
package m0

class d_2
