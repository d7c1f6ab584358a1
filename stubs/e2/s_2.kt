// Stand-in for R8 class e2.s_2 (a foundation default holding an animation spec; DefaultLocalProviders 23).
package e2

class s_2(@JvmField val a: Any?)
