// Stand-ins for CameraX camera2 device quirks (camera-camera2 is not on the class path). No device here has one.
package androidx.camera.camera2.internal.compat.quirk

class AeFpsRangeLegacyQuirk(@JvmField val a: android.util.Range<Int>?)

class CaptureSessionOnClosedNotCalledQuirk

class ExtraSupportedSurfaceCombinationsQuirk

class SmallDisplaySizeQuirk
