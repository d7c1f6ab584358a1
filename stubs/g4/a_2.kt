// Stand-in for R8 class g4.a_2 (Compose's ToggleableState: on, off, indeterminate), as ScreenContentFactory 1 hands it on.
package g4

enum class a_2 { On, Off, Indeterminate }
