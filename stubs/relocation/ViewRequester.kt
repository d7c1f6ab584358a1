// Stand-in for Compose's BringIntoViewRequester (HomeCoroutine kind 17): the engine's views scroll themselves,
// so the last asked rectangle is only kept.
package relocation

import geometry.Bounds

class ViewRequester {
    var lastRequest: Bounds? = null

    suspend fun bringIntoView(bounds: Bounds) { lastRequest = bounds }
}
