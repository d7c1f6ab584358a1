// Stand-in for made-up animation.AnimatedScope (Compose AnimatedContentScope, the receiver of a navigation
// destination's content): the engine's scope type.
package animation

typealias AnimatedScope = androidx.navigation.compose.AnimatedContentScope
