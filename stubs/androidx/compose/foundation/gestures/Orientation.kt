// Compose foundation's Orientation: the engine's scroll orientation.
package androidx.compose.foundation.gestures

typealias Orientation = app.layout.ScrollOrientation
