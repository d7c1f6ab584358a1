// Stand-in name for kotlinx.serialization's class descriptor builder.
package descriptors

typealias DescriptorBuilder = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
