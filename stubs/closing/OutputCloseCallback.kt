// Stand-in for a CameraX surface processor's output-closed callback (merged lambda, chosen by kind): it forgets the
// output's surface.
package closing

import functions.ValueConsumer
import processing.FrameProcessor
import processing.OutputSurface

class OutputCloseCallback(@JvmField val kind: Int, @JvmField val processor: FrameProcessor, @JvmField val output: OutputSurface) :
    ValueConsumer {
    override fun accept(value: Any?) {
        processor.outputSurfaces.remove(output)?.let { processor.renderer.outputs.remove(it) }
        output.release()
    }
}
