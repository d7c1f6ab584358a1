// androidx.core's Consumer under the made-up name consumer.ValueConsumer: the stand-in functions.ValueConsumer.
package consumer

typealias ValueConsumer = functions.ValueConsumer
