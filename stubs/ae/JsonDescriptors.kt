// Stand-ins (R8 names) for the descriptors of kotlinx.serialization.json's element serializers, as the lazy
// JsonElement descriptor (app.core.LazyFactory 6 to 10) reads them: JsonPrimitive, JsonNull, JsonLiteral, JsonObject,
// JsonArray. Each is the real library's descriptor.
package ae

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object e0_2 {
    @JvmField val b: SerialDescriptor = JsonPrimitive.serializer().descriptor
}

object w {
    @JvmField val b: SerialDescriptor = JsonNull.serializer().descriptor
}

object t_2 {
    @JvmField val b: SerialDescriptor = PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
}

object b0_2 {
    @JvmField val b: SerialDescriptor = JsonObject.serializer().descriptor
}

object g_2 {
    @JvmField val b: SerialDescriptor = JsonArray.serializer().descriptor
}
