// Stand-in (R8 name) for Compose foundation's text field defaults: a the cursor's width in dp.
package m1

object r0_2 {
    @JvmField val a: Float = 2f
}
