// Stand-in for a node request merged into TaskCoroutine (case 18), called in its compiled form (node, continuation):
// the node holds nothing to request, so it completes at once.
package gestures

object NodeRequests {
    @JvmStatic fun request(node: interaction.RequestNode, continuation: Any?): Any? = Unit
}
