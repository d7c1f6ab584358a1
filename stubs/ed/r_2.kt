// Stand-in for R8 class ed.r_2 (kotlinx.coroutines' SafeCollector): b the collect context, under the app's names.
package ed

class r_2(@JvmField val b: cc.h_2)
