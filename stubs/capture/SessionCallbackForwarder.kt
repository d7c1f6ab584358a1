// Stand-in for CameraX camera2's forwarder of capture session callbacks to the platform's state callback.
package capture

import android.hardware.camera2.CameraCaptureSession

class SessionCallbackForwarder(@JvmField val callback: CameraCaptureSession.StateCallback)
