// Stand-in for made-up slots.SlotContent: a composable slot of Compose's library code that the merged dispatch
// class runtime.DispatchingFunction2 kind 16 renders.
package slots

interface SlotContent {
    fun render(changed: Int, composer: Any?)
}
