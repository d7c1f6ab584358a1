// Stand-in for R8 class e4.r_2 (Compose UI SemanticsNode): its layout node c and its id f.
package e4

open class r_2(@JvmField val c: w3.f0_2?, @JvmField val f: Int)
