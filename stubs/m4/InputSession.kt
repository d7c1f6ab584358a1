// Stand-ins (R8 names) for Compose text input's service as ActionDispatcher 6 starts a session: x_2 the text input
// service (a the platform service, b the current session), c0_2 the session it returns; m1.v_2 what the start gives
// back. The engine's fields edit text themselves, so no session is opened.
package m4

class x_2(@JvmField val a: Platform) {
    @JvmField val b = java.util.concurrent.atomic.AtomicReference<Any?>()

    class Platform {
        /** startInput(value, imeOptions, onEditCommand, onImeAction). */
        fun h(value: w, options: k_2, onEditCommand: Any?, onImeAction: Any?) {}
    }
}

class c0_2(@JvmField val service: x_2, @JvmField val platform: x_2.Platform)
