// Stand-ins: WorkManager's generational id of a work spec, and EmojiCompat's lookup of a font provider (none on this
// device, which its caller reports as a failure).
package helpers

import android.content.Context
import emoji.FontMetadataLoader
import execution.WorkSpecRef
import model.WorkKey

object WorkSpecIds {
    @JvmStatic fun generationalIdOf(spec: WorkSpecRef): WorkKey = WorkKey(spec.id, spec.generation)
}

class FontProviderConfig(@JvmField val loader: FontMetadataLoader)

object FontProviders {
    @JvmStatic fun find(context: Context): FontProviderConfig? = null
}
