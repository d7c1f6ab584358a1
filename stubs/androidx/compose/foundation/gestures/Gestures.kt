// Stand-in for androidx.compose.foundation.gestures (Compose touch gestures): the engine delivers no pointer events,
// so a transform state keeps its callback and the gesture detectors wait for nothing.
package androidx.compose.foundation.gestures

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

class TransformableState(val onTransformation: (zoomChange: Float, panChange: Offset, rotationChange: Float) -> Unit)

fun rememberTransformableState(onTransformation: (zoomChange: Float, panChange: Offset, rotationChange: Float) -> Unit): TransformableState =
    remember { TransformableState(onTransformation) }

fun Modifier.transformable(state: TransformableState, canPan: (Offset) -> Boolean = { true }, lockRotationOnZoomPan: Boolean = false,
                           enabled: Boolean = true): Modifier = this

suspend fun androidx.compose.ui.input.pointer.PointerInputScope.detectTapGestures(onDoubleTap: ((Offset) -> Unit)? = null,
    onLongPress: ((Offset) -> Unit)? = null, onTap: ((Offset) -> Unit)? = null) {}
