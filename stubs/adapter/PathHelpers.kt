// Stand-in for made-up adapter.PathHelpers (a Compose path-builder helper): the square's first steps, as
// app.adapter.BuilderAppender.moveAndLines does them.
package adapter

object PathHelpers {
    @JvmStatic fun moveAndLineRelative(path: a0.v1_2, x: Float, y: Float, dx: Float, dy: Float) =
        app.adapter.BuilderAppender.moveAndLines(path, x, y, dx, dy)
}
