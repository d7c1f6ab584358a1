// Stand-in for ktor's HttpRequestBuilder: the part the merged dispatch class touches, its headers.
package http

import runtime.NamedValuesSink

class RequestBuilder {
    val headers = NamedValuesSink()
}
