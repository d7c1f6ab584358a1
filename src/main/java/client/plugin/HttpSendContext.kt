/*
 * Bundles a RequestSender with the CallContext that serves as this holder's coroutine context.
 */
package client.plugin

import client.core.RequestSender
import coroutines.CallContext
import scope.CoroutineHolder

public class HttpSendContext(
    public val sender: RequestSender,
    override val coroutineContext: CallContext
) : CoroutineHolder
