// Stand-in for R8 class y.c_2 as the statistics screen calls it: the semi-bold font weight of its section titles.
package y

object c_2 {
    @JvmStatic fun s(): androidx.compose.ui.text.font.FontWeight = l4.u_2.U
}
