// Stand-in for Compose foundation's ScrollScope under the name app.session uses.
package app.ui.scroll

interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}
