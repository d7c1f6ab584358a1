// Stand-in for R8 class d1.x_2 (Compose ColumnScope, the receiver of a Column's content).
package d1

typealias x_2 = androidx.compose.foundation.layout.ColumnScope
