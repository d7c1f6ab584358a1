// Stand-in for R8 class c2.i6_2 (Material3's MenuItemColors), as ScreenContentFactory 2 hands it on: the engine's menu
// item has no colours of its own.
package c2

interface i6_2
