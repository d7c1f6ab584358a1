// Stand-in for R8 class t7.l_2 (library classes R8 merged; here CameraX's capture node, used as a type only).
package t7

open class l_2
