// Stand-ins for kotlinx.serialization's serializer lookup of a generic class under made-up names, on the real library:
// the serializers of the type arguments from a module, the class's serializer built from them, the empty module, and
// the nullable wrapper.
package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KClass
import kotlin.reflect.KType

object SerializerResolution {
    @JvmStatic fun serializersFor(module: SerializersModule, types: List<*>, failOnMissing: Boolean): List<KSerializer<Any?>>? {
        val found = types.map { if (failOnMissing) module.serializer(it as KType) else module.serializerOrNull(it as KType) ?: return null }
        return found
    }

    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    @JvmStatic fun parametrizedSerializer(clazz: KClass<*>, serializers: List<KSerializer<Any?>>, elementClass: () -> Any?): KSerializer<Any?>? =
        runCatching { kotlinx.serialization.modules.EmptySerializersModule().serializer(clazz, serializers, false) }.getOrNull()
}
