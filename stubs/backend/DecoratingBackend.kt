// Stand-in for a datatransport backend: decorates an event before it is stored (here it is kept as it is).
package backend

open class DecoratingBackend {
    open fun decorate(event: Any?): Any? = event
}
