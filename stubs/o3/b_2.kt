// Stand-in for R8 class o3.b_2 (Compose ui KeyEvent): a wraps the platform key event.
package o3

class b_2(@JvmField val a: android.view.KeyEvent)
