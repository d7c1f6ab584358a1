// Stand-in (made-up name) for Compose's NodeChain: the modifier nodes of one layout node.
package layout

class NodeList
