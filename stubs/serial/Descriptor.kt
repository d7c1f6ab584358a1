// kotlinx.serialization's SerialDescriptor under the made-up name serial.Descriptor (the real class).
package serial

typealias Descriptor = kotlinx.serialization.descriptors.SerialDescriptor
