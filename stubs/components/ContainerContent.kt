// Stand-in for made-up components.ContainerContent: the body of Compose foundation's SelectionContainer, which the
// merged dispatch class runtime.DispatchingFunction2 kind 7 composes. The UI engine has no text selection.
package components

object ContainerContent {
    @JvmStatic fun render(state: selection.ContainerState, composer: Any?, changed: Int) {}
}
