// Stand-ins for ktor's HttpClient and its HttpClient(block) factory under their R8 names, as app.core.HttpClientHolder and
// app.core.LazyFactory (case 2) build the app's one client: c_2 holds a real ktor HttpClient (OkHttp engine); f_2.a runs the
// app's configuration block (app.core.ConfigBlock 1) on the recorded client settings and builds the real client from them.
package ua

import client.ClientSettings
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.defaultRequest
import plugins.DefaultRequestPlugin
import plugins.RequestDefaultsBuilder
import plugins.TimeoutConfig
import plugins.TimeoutPlugin
import java.io.Closeable

class c_2(@JvmField val http: HttpClient) : Closeable by http

object f_2 {
    @JvmStatic
    fun a(block: nc.c_2): c_2 {
        val settings = ClientSettings()
        block.invoke(settings)
        val timeout = settings.plugins[TimeoutPlugin.plugin] as TimeoutConfig?
        val defaults = settings.plugins[DefaultRequestPlugin.plugin] as RequestDefaultsBuilder?
        return c_2(HttpClient(OkHttp) {
            if (timeout != null) {
                install(HttpTimeout) {
                    connectTimeoutMillis = timeout.connectTimeout
                    requestTimeoutMillis = timeout.requestTimeout
                    socketTimeoutMillis = timeout.socketTimeout
                }
            }
            if (defaults != null) {
                defaultRequest {
                    for ((name, values) in defaults.headers.values) values.forEach { headers.append(name, it) }
                }
            }
        })
    }
}
