// Stand-in for R8 class c2.j7_2 (Material 3 MotionScheme, MaterialTheme's motion): the engine runs no motion.
package c2

open class j7_2
