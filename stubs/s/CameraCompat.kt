// Stand-ins (R8 names) for CameraX camera2 compat wrappers: the characteristics (j_2, a = the value of a key), the
// capture session wrappers (g_2 from API 28, with a handler h_2 below), and the camera device wrappers (m_2 from
// API 28, l_2 with a handler n_2 below). The camera is a device service; nothing opens here.
package s

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.os.Handler

class j_2(private val characteristics: CameraCharacteristics) {
    fun a(key: CameraCharacteristics.Key<*>): Any? = characteristics.get(key)
}

open class g_2(@JvmField val session: CameraCaptureSession, @JvmField val extra: Any?)

class h_2(@JvmField val handler: Handler)

open class m_2(@JvmField val device: CameraDevice, @JvmField val extra: Any?)

class l_2(device: CameraDevice, @JvmField val handler: n_2) : m_2(device, null)

class n_2(@JvmField val handler: Handler)
