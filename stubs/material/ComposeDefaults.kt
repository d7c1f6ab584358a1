// Stand-in for made-up material.ComposeDefaults (Material 3 ButtonDefaults as the decompiled code reads it).
package material

object ComposeDefaults {
    @JvmField val contentPadding: androidx.compose.foundation.layout.PaddingValues = androidx.compose.material3.ButtonDefaults.ContentPadding
}
