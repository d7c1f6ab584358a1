// Stand-in (R8 name) for CameraX's capture session wrapper below API 28, with its handler.
package t7

class c_2(session: android.hardware.camera2.CameraCaptureSession, handler: s.h_2) : s.g_2(session, handler)
