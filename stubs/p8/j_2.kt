// Stand-in for R8 class p8.j_2 (the image loader's network fetcher factory over a lazily made HTTP client). The
// engine loads no images over the network; the factory only holds the client.
package p8

class j_2(@JvmField val client: Lazy<Any?>)
