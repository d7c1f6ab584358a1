// Stand-in (R8 name) for a ktor byte channel as ActionDispatcher 10 reads it: a ReadableByteChannel.
package fe

abstract class k_2 : java.nio.channels.ReadableByteChannel
