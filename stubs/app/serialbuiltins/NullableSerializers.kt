// Stand-in for kotlinx.serialization's nullable serializer wrapper under a made-up name (the real one).
package app.serialbuiltins

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object NullableSerializers {
    @JvmStatic fun nullable(serializer: KSerializer<Any?>): KSerializer<Any?> = (serializer as KSerializer<Any>).nullable
}
