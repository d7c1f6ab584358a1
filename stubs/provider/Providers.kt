// Stand-ins for a library's provider types under made-up names: the instance provider is the project's
// inject.InstanceProvider; a context holder hands out its Android context.
package provider

typealias InstanceProvider = inject.InstanceProvider

interface ContextHolder {
    val context: Any?
}
