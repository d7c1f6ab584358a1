// Stand-in for R8 interface x3.h1_2 (Compose ui's SoftwareKeyboardController): b shows the keyboard.
package x3

interface h1_2 {
    fun b()
}
