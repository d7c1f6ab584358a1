// Stand-in for Compose animation's AnimatedContentScope under its real package: the navigation stand-in's scope a
// destination's content runs in (ComposableRoute).
package androidx.compose.animation

typealias AnimatedContentScope = androidx.navigation.compose.AnimatedContentScope
