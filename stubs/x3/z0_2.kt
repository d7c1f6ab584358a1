// Stand-in for R8 interface x3.z0_2 (Compose UI's clipboard manager as a type): the engine's
// androidx.compose.ui.platform.ClipboardManager is the one implementation (through x3.i).
package x3

interface z0_2
