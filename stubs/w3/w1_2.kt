// Stand-in for R8 class w3.w1_2 (Compose ui Ref): a holds one value across passes.
package w3

class w1_2 {
    @JvmField var a: Any? = null
}
