// Stand-in for R8 class c2.q0_2 (Material3's CheckboxColors), as ScreenContentFactory 1 hands it on: the engine's
// checkbox has no colours of its own.
package c2

interface q0_2
