// Stand-in (R8 name) for kotlinx.serialization's SerializationStrategy (the serializer an element is encoded with).
package vd

interface a_2
