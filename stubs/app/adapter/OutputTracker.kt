// Stand-in for a CameraX processing node merged by R8 into app.adapter: holds its outputs (a map, or null).
package app.adapter

class OutputTracker {
    @JvmField var outputs: Any? = null
}
