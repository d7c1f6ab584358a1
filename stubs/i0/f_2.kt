// Stand-in (R8 name) for a CameraX task run when a future succeeds.
package i0

interface f_2 : Runnable
