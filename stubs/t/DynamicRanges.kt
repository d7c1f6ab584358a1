// Stand-ins (R8 names) for CameraX's dynamic range profiles: c_2 wraps the platform's profiles (API 33), d_2.a is
// the default (standard range only).
package t

import android.hardware.camera2.params.DynamicRangeProfiles

class c_2(@JvmField val profiles: DynamicRangeProfiles)

object d_2 {
    @JvmField val a = app.text.builder.VariantHolder(25)
}
