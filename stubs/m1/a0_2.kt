// Stand-in for R8 class m1.a0_2 (Compose foundation's Handle).
package m1

enum class a0_2 { Cursor, SelectionStart, SelectionEnd }
