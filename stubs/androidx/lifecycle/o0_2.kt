// Stand-in for an R8 suspend lambda of Compose UI (androidx.lifecycle.o0_2). Kind 14 runs a recomposer's block
// with the window's frame clock in its context; kind 22 is a text field's tap-gesture loop, which ends at once
// because the engine delivers no pointer events. Kinds 7-10 with captured values are the app's HomeCoroutine blocks.
package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class o0_2 private constructor(
    private val block: (suspend (CoroutineScope) -> Any?)?,
    private val clock: CoroutineContext,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    private var app: HomeCoroutine? = null

    constructor(third: Any?, fourth: Any?, fifth: Any?, continuation: Any?, kind: Int) : this(null, EmptyCoroutineContext, kind) {
        app = HomeCoroutine(third, fourth, fifth, kind)
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, continuation: Any?, kind: Int) :
        this(null, EmptyCoroutineContext, kind) {
        app = HomeCoroutine(first, second, third, fourth, fifth, kind)
    }

    constructor(
        recomposer: runtime.z1,
        block: suspend (CoroutineScope) -> Any?,
        clock: CoroutineContext,
        continuation: Any?,
        kind: Int,
    ) : this(block, clock, kind)

    constructor(
        scope: q3.PointerInputScope,
        onPress: app.textfield.HomeRouteState,
        onTap: (Any?) -> Any?,
        pressScope: app.coroutines.PressScope,
        continuation: Any?,
        kind: Int,
    ) : this(null, EmptyCoroutineContext, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        app?.invoke(scope)
        if (block != null) withContext(clock) { block.invoke(this) }
    }
}
