// Stand-in for a Compose foundation text field lambda R8 merged into app.core (kind 13: the input session's edit
// command callback, ActionDispatcher 6). No session is opened on the engine, so it is never called and does nothing.
package app.core

class EmailRequestHandler6(editProcessor: Any?, onValueChange: Any?, session: kotlin.jvm.internal.Ref.ObjectRef<Any?>, kind: Int) :
    (Any?) -> Unit {
    override fun invoke(commands: Any?) {}
}
