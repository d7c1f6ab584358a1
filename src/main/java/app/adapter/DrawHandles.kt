package app.adapter

import canvas.CanvasSurface
import client.plugin.PluginHandle

// PluginHandle kind 4 (a draw context) as AdapterWrapper's draw-transform kinds read it: its canvas and its packed size.
internal val PluginHandle<*>.bounds: CanvasSurface get() = getBounds()

internal var PluginHandle<*>.size: Long
    get() = getTotalSize()
    set(value) = setDuration(value)
