/*
 * Bundles many small callback bodies into one ValueCallback type, and the constructor argument
 * chooses which body invoke runs. Some bodies set up the HTTP client: they install timeout and
 * default-request plugins and register hooks for validation, charset negotiation and timeouts.
 * Others produce tab-separated text rows for fences and map entries, register JSON descriptor
 * elements or set navigation argument types. Some bodies create more ConfigBlock instances, so
 * branch 1 leads on to branches 2 and 3 when the client installs its plugins. Each branch casts
 * its input to the type it expects, so a block given the wrong object fails with
 * ClassCastException.
 */
package app.core

import callback.ValueCallback

import client.ClientSettings
import client.plugin.PluginBuilder
import client.plugin.PluginInstaller

import coroutine.ContextElement

import descriptors.DescriptorBuilder

import ad.ContinuationDispatcher

import httpheaders.HeaderNames

import java.nio.charset.Charset

import json.DeferredDescriptor
import json.JsonNode

import kotlin.math.roundToInt

import navigation.ArgumentBuilder
import navigation.ArgumentTypes

import pipeline.SendPhases

import plugins.BasicConfig
import plugins.CharsetConfig
import plugins.CharsetHeaderHandler
import plugins.CharsetOrder
import plugins.ClientHooks
import plugins.DefaultCharsetHandler
import plugins.DefaultRequestPlugin
import plugins.EngineRegistry
import plugins.PluginStep
import plugins.RequestDefaults
import plugins.RequestDefaultsBuilder
import plugins.SendHandler
import plugins.StartupConfig
import plugins.SuccessCheckHandler
import plugins.TimeoutConfig
import plugins.TimeoutHandler
import plugins.TimeoutPlugin
import plugins.ValidatorBlock
import plugins.ValidatorConfig
import plugins.ValidatorHandler

import printing.StringQuoter

import util.ResultUtils

/**
 * classId is fixed at construction and read on every invoke. Ids 0 to 28 have their own branch,
 * and any other value falls to the argument-type branch at the end.
 */
class ConfigBlock(val classId: Int) : ValueCallback {

    /**
     * Builds the branch 6 block, the one that configures response validation.
     */
    constructor(settings: ClientSettings) : this(6)

    // classId selects which of the bundled callback bodies runs.
    override fun invoke(obj: Any?): Any? {
        // Read on every call whatever the branch, but only branches 17 onwards use it.
        val argumentType = ArgumentTypes.argumentType
        return when (classId) {
            0 -> {
                // Produces id, latitude and longitude joined by tabs. GeofenceManager uses the
                // same row format when it writes its fence fingerprint and when it parses the
                // fingerprint back on restore.
                val geoFence = obj as GeoFence
                "${geoFence.id}\t${geoFence.latitude}\t${geoFence.longitude}"
            }
            1 -> {
                // The timeout plugin is configured by a branch 2 block, and the default-request
                // plugin by a branch 3 block passed through ConfigAdapter.
                val clientSettings = obj as ClientSettings
                clientSettings.install(TimeoutPlugin.plugin, ConfigBlock(2))
                val defaultsBlock = ConfigBlock(3)
                val defaults = RequestDefaults.shared
                clientSettings.install(DefaultRequestPlugin.plugin, ConfigAdapter(defaultsBlock, 2))
                Unit
            }
            2 -> {
                val config = obj as TimeoutConfig
                // One 8000 ms value is checked with checkTimeout before each assignment and is
                // used for both the connect and request timeouts. The socket timeout keeps
                // whatever value the config already had.
                val timeout: Long = 8000L
                TimeoutConfig.checkTimeout(timeout)
                config.connectTimeout = timeout
                TimeoutConfig.checkTimeout(timeout)
                config.requestTimeout = timeout
                Unit
            }
            3 -> {
                val requestDefaults = obj as RequestDefaultsBuilder
                val headers = requestDefaults.headers
                val headerNames = HeaderNames.all
                // Appends the User-Agent header to the default headers, so requests built from
                // these defaults carry it.
                headers.append("User-Agent", "FixyApp/1.0 (home maintenance)")
                Unit
            }
            4 -> {
                val entry = obj as Map.Entry<*, *>
                "${entry.key}\t${entry.value}"
            }
            5 -> {
                val install = obj as PluginBuilder<*>
                // Registers one hook before sending and one after sending on the plugin being
                // built.
                install.addHook(ClientHooks.beforeSend, SendHandler(3, null))
                install.addHook(ClientHooks.afterSend, SuspendBlock(2, null, 1))
                Unit
            }
            6 -> {
                val validatorConfig = obj as ValidatorConfig
                // Turns off the built-in success check and adds one ValidatorBlock to the
                // validator list.
                validatorConfig.checkSuccess = false
                val validator = ValidatorBlock(2, null)
                validatorConfig.validators.add(validator)
                Unit
            }
            7 -> {
                val install2 = obj as PluginBuilder<*>
                // Instead of adding a hook, this intercepts the client's send pipeline directly at
                // its final phase.
                install2.client.sendPipeline.intercept(SendPhases.finalPhase, PluginStep(3, null))
                Unit
            }
            8 -> {
                val install = obj as PluginBuilder<*>
                install.pluginConfig as StartupConfig
                EngineRegistry.current().load()
                Unit
            }
            9 -> {
                val install3 = obj as PluginBuilder<*>
                // The validator and handler lists are reversed copies, so the hooks see the
                // last-added entry first. The lists and checkSuccess are read once here, so config
                // changes made after installation do not reach the hooks.
                val block = install3.pluginConfig as ValidatorConfig
                val validators = block.validators.reversed()
                val handlers = block.handlers.reversed()
                val checkSuccess = block.checkSuccess
                // The same reversed handler list feeds both the response hook and the exception
                // hook. The last argument, 0 or 1, tells the two apart.
                install3.addHook(PluginInstaller.INSTALL_SECOND, SuccessCheckHandler(checkSuccess, null))
                install3.addHook(PluginInstaller.INSTALL_FIRST, PluginStep(validators, null, 2))
                install3.addHook(ClientHooks.responseHook, ValidatorHandler(handlers, null, 0))
                install3.addHook(ClientHooks.exceptionHook, ValidatorHandler(handlers, null, 1))
                Unit
            }
            10 -> {
                val install4 = obj as PluginBuilder<*>
                val charsetConfig = install4.pluginConfig as CharsetConfig
                // Builds a comma-separated header value in two parts. Charsets without a weight
                // come first, in CharsetOrder(0) order. Weighted charsets follow in
                // CharsetOrder(1) order, each with a q parameter.
                val weightedEncodings = charsetConfig.weights.toList().sortedWith(CharsetOrder(1))
                val defaultCharset = charsetConfig.defaultCharset
                val charsets = charsetConfig.charsets
                val charsetsWithoutWeights = ArrayList<Charset>()
                // A charset that appears in both weights and charsets is written only once, in the
                // weighted part.
                for (charset in charsets) {
                    if (!charsetConfig.weights.containsKey(charset)) {
                        charsetsWithoutWeights.add(charset)
                    }
                }
                val charsetsWithDefaultWeight = charsetsWithoutWeights.sortedWith(CharsetOrder(0))
                val header = StringBuilder()
                for (charset in charsetsWithDefaultWeight) {
                    // Commas go only between entries. The check reads the shared builder, so the
                    // weighted loop continues the same list.
                    if (header.length > 0) {
                        header.append(",")
                    }
                    header.append(ResultUtils.charsetName(charset))
                }
                for (pair in weightedEncodings) {
                    val charset = pair.first
                    val weight = pair.second.toFloat()
                    if (header.length > 0) {
                        header.append(",")
                    }
                    val quality = weight.toDouble()
                    // A weight outside 0 to 1 stops installation with IllegalStateException.
                    if (!(0.0 <= quality && quality <= 1.0)) {
                        throw IllegalStateException("Check failed.")
                    }
                    // Rounds to two decimals. For example, a weight of 0.456 gives 45.6, which
                    // rounds to 46 and then becomes 0.46, so the entry reads name;q=0.46.
                    val fixed = (100 * weight).roundToInt() / 100.0
                    header.append(ResultUtils.charsetName(charset) + ";q=" + fixed)
                }
                // With no charsets and no weights, the header falls back to the default charset's
                // name alone.
                if (header.length == 0) {
                    header.append(ResultUtils.charsetName(defaultCharset))
                }
                val headerValue = header.toString()
                // The request charset is the first unweighted charset, else the first weighted
                // one, else UTF-8. The configured default charset is not used for this choice.
                val charset = charsetsWithDefaultWeight.firstOrNull()
                    ?: weightedEncodings.firstOrNull()?.first
                    ?: Charsets.UTF_8
                install4.addHook(ClientHooks.requestHook, CharsetHeaderHandler(headerValue, charset, null))
                install4.addHook(PluginInstaller.INSTALL_THIRD, DefaultCharsetHandler(defaultCharset, null))
                Unit
            }
            11 -> {
                val install5 = obj as PluginBuilder<*>
                install5.pluginConfig as BasicConfig
                // The hook receives the builder itself as its argument.
                install5.addHook(PluginInstaller.INSTALL_FIRST, PluginStep(install5, null, 3))
                Unit
            }
            12 -> {
                val install6 = obj as PluginBuilder<*>
                install6.addHook(ClientHooks.sendHook, PluginStep(install6, null, 4))
                Unit
            }
            13 -> {
                val install7 = obj as PluginBuilder<*>
                // All three timeouts are read once at install time and handed to one
                // TimeoutHandler.
                val block2 = install7.pluginConfig as TimeoutConfig
                val requestTimeout = block2.requestTimeout
                val connectTimeout = block2.connectTimeout
                val socketTimeout = block2.socketTimeout
                install7.addHook(
                    PluginInstaller.INSTALL_FIRST,
                    TimeoutHandler(requestTimeout, connectTimeout, socketTimeout, null),
                )
                Unit
            }
            14 -> {
                val element = obj as ContextElement
                // Acts as a filter: it returns the element itself when it is a
                // ContinuationDispatcher and null for any other context element.
                if (element is ContinuationDispatcher) element else null
            }
            15 -> {
                val descriptorBuilder = obj as DescriptorBuilder
                // Registers five named JSON element descriptors in a fixed order. Each is a
                // DeferredDescriptor around a LazyFactory, with ids 6 to 10 in the same order.
                val lazyFactory = LazyFactory(6)
                descriptorBuilder.element("JsonPrimitive", DeferredDescriptor(lazyFactory))

                val lazyFactory2 = LazyFactory(7)
                descriptorBuilder.element("JsonNull", DeferredDescriptor(lazyFactory2))

                val lazyFactory3 = LazyFactory(8)
                descriptorBuilder.element("JsonLiteral", DeferredDescriptor(lazyFactory3))

                val lazyFactory4 = LazyFactory(9)
                descriptorBuilder.element("JsonObject", DeferredDescriptor(lazyFactory4))

                val lazyFactory5 = LazyFactory(10)
                descriptorBuilder.element("JsonArray", DeferredDescriptor(lazyFactory5))
                Unit
            }
            16 -> {
                val jsonEntry = obj as Map.Entry<*, *>
                val key = jsonEntry.key as String
                val value = jsonEntry.value as JsonNode
                val keyBuffer = StringBuilder()
                // Renders one object member as the quoted key, a colon and the value's toString,
                // with no spaces between them.
                StringQuoter.appendQuoted(key, keyBuffer)
                keyBuffer.append(':').append(value).toString()
            }
            17 -> {
                val listItem = obj as ArgumentBuilder
                // Branches 17 to 28 and the fallback all set the same argument type. Only branches
                // 19, 23 and 28 also mark the argument nullable and give it a null default.
                listItem.argument.type = argumentType
                Unit
            }
            18 -> {
                val listItem3 = obj as ArgumentBuilder
                listItem3.argument.type = argumentType
                Unit
            }
            19 -> {
                val listItem4 = obj as ArgumentBuilder
                val argument = listItem4.argument
                argument.type = argumentType
                argument.isNullable = true
                listItem4.setDefaultValue(null)
                Unit
            }
            20 -> {
                val listItem5 = obj as ArgumentBuilder
                listItem5.argument.type = argumentType
                Unit
            }
            21 -> {
                val listItem6 = obj as ArgumentBuilder
                listItem6.argument.type = argumentType
                Unit
            }
            22 -> {
                val listItem7 = obj as ArgumentBuilder
                listItem7.argument.type = argumentType
                Unit
            }
            23 -> {
                val listItem8 = obj as ArgumentBuilder
                val argument = listItem8.argument
                argument.type = argumentType
                argument.isNullable = true
                listItem8.setDefaultValue(null)
                Unit
            }
            24 -> {
                val listItem10 = obj as ArgumentBuilder
                listItem10.argument.type = argumentType
                Unit
            }
            25 -> {
                val listItem11 = obj as ArgumentBuilder
                listItem11.argument.type = argumentType
                Unit
            }
            26 -> {
                val listItem12 = obj as ArgumentBuilder
                listItem12.argument.type = argumentType
                Unit
            }
            27 -> {
                val listItem12 = obj as ArgumentBuilder
                listItem12.argument.type = argumentType
                Unit
            }
            28 -> {
                val listItem12 = obj as ArgumentBuilder
                val argument = listItem12.argument
                argument.type = argumentType
                argument.isNullable = true
                listItem12.setDefaultValue(null)
                Unit
            }
            else -> {
                // Any classId not matched above, including negative ids and ids above 28, ends
                // here and expects an ArgumentBuilder.
                val listItem12 = obj as ArgumentBuilder
                listItem12.argument.type = argumentType
                Unit
            }
        }
    }
}
