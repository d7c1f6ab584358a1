package app.model

/**
 * Lazily made parts of the image loader, by kind (16: the HTTP client of its network fetcher, MappingFunctions 12).
 * The UI engine loads no images over the network, so no kind is made.
 */
class Suppliers(@JvmField val kind: Int) : nc.a_2 {
    override fun invoke(): Any? = throw UnsupportedOperationException("Suppliers kind $kind")
}
