/*
 * Combines unrelated roles in one class, with kind recording which constructor ran and so what
 * first, second and third hold. Kind 0 acts as a plugin definition: createPlugin builds an
 * InstalledPlugin from the stored config factory and key, and install runs its body against a
 * PluginBuilder and installs the collected hooks. Other kinds hold draw parameters, list layout
 * data, channel options, a view or a scheduled timeout. Methods cast the three fields to the types
 * their kind expects, so calling a method meant for another kind fails at the cast. toString picks
 * its format by kind.
 */
package client.plugin

import android.net.Uri
import android.view.Surface
import android.view.View
import androidx.concurrent.futures.k_2
import app.adapter.AdapterWrapper
import app.adapter.BuilderAppender
import app.config.AgreementsRoute
import app.tasks.InviteRequest
import app.tasks.TaskBundle
import async.PendingFuture
import attrs.TypedKey
import callbacks.Producer
import callbacks.ValueCallback
import camera.CancelledOperationException
import canvas.CanvasSurface
import channel.ChannelAttributes
import channel.ChannelOptionKeys
import client.ApiClient
import client.core.PluginDefinition
import collection.MapConstants
import collection.ObjectMap
import delivery.DeliveryPriority
import drawing.DrawContextHolder
import futures.FutureUtil as FutureUtils
import future.ResultCallback
import geometry.AppGlobals
import keyboard.KeyboardController
import lambdas.ViewLambda
import layout.CalendarItem
import layout.HomeSession
import layout.ItemCountLambda
import androidx.compose.ui.unit.LayoutDirection as Direction
import androidx.compose.ui.unit.Density as ScreenDensity
import scheduling.ScheduledController
import scheduling.TimeoutRunnable
import transport.WorkGenerationId
import io.ktor.util.reflect.TypeInfo as TypeDescriptor
import ui.Card
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlin.reflect.KType
import kotlin.reflect.typeOf

public class PluginHandle<TConfig : Any> : PluginDefinition, ResultCallback {

    public constructor(view: View) {
        this.kind = 8
        this.first = view
        // Mode NONE computes the lazy value on first access without synchronization, so it must
        // only be read from one thread.
        this.second = lazy(LazyThreadSafetyMode.NONE, ViewLambda(this, 4))
        this.third = KeyboardController(view)
    }

    @JvmField public var first: Any? = null
    @JvmField public var second: Any? = null
    @JvmField public var third: Any? = null
    @JvmField public val kind: Int

    /**
     * Kind 0: first holds the config factory, second the setup body, and third the TypedKey that
     * createPlugin and getKey read back.
     */
    public constructor(name: String, createConfiguration: Producer, body: ValueCallback?) {
        this.kind = 0
        this.first = createConfiguration
        this.second = body
        val pluginClass = InstalledPlugin::class
        var pluginType: KType?
        try {
            // Building the full KType can throw, so the key then falls back to the class alone
            // with a null type.
            pluginType = typeOf<InstalledPlugin<TConfig>>()
        } catch (error : Throwable) {
            pluginType = null
        }
        this.third = TypedKey(name, TypeDescriptor(pluginClass, pluginType))
    }

    /**
     * Kind 7: each argument is checked before it is stored, in the order addresses, attrs,
     * customOptions.
     */
    public constructor(addresses: List<*>?, attrs: ChannelAttributes?, customOptions: Array<Array<Any?>>?) {
        this.kind = 7
        AgreementsRoute.requireNonNull(addresses, "addresses are not set")
        this.first = addresses
        AgreementsRoute.requireNonNull(attrs, "attrs")
        this.second = attrs
        AgreementsRoute.requireNonNull(customOptions, "customOptions")
        this.third = customOptions
    }

    /**
     * Only valid for kind 0. The factory's config is handed to configure before wrapping, so
     * configure may mutate it; a null config throws at the !! check.
     */
    override fun createPlugin(configure: ValueCallback): Any {
        val create = first as Producer
        val config = create.invoke()
        configure.invoke(config)
        return InstalledPlugin(third as TypedKey, config!!, second as ValueCallback?)
    }

    /**
     * The setup body must be non-null or !! throws. Hooks are installed only after the body has
     * finished registering them, in the order they were added, and the builder's attributes become
     * the plugin's close action.
     */
    override fun install(plugin: Any, scope: ApiClient) {
        val instance = plugin as InstalledPlugin<*>
        val builder = PluginBuilder(instance.key, scope, instance.config)
        instance.callback!!.invoke(builder)
        instance.onClose = builder.attributes
        for (registration in builder.hooks) {
            registration.hook.install(scope, registration.handler)
        }
    }

    public constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(d: DrawContextHolder) {
        this.kind = 4
        this.third = d
        this.first = AdapterWrapper(this, 19)
    }

    /**
     * Kind 12: a TimeoutRunnable holding this handle is scheduled to run after 2000 ms on the
     * bundle target's scheduler, and the result of schedule is kept in first; second starts as a
     * false flag.
     */
    constructor(bundle: TaskBundle) {
        this.kind = 12
        this.third = bundle
        this.second = AtomicBoolean(false)
        this.first = (bundle.target as ScheduledController).scheduler.schedule(TimeoutRunnable(this, 0), 2000L,
            TimeUnit.MILLISECONDS)
    }

    public constructor(itemCount: ItemCountLambda) {
        this.kind = 6
        this.first = itemCount
    }

    /**
     * Only kinds 5 and 11 get preset fields; any other kind leaves all three null.
     */
    public constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> {
                val emptyGroup = MapConstants.EMPTY_GROUP
                this.first = ObjectMap()
            }
            11 -> {
                // Kind 11 uses weak-key maps, so entries do not keep their keys from being
                // collected.
                this.first = WeakHashMap<Any?, Any?>()
                this.second = WeakHashMap<Any?, Any?>()
                this.third = WeakHashMap<Any?, Any?>()
            }
            else -> {}
        }
    }

    /**
     * A cancellation is wrapped with a message built from third, e.g. third "load" gives "load
     * cancelled.", and passed to the completer's c; any other failure passes null to b, so the
     * error itself is not forwarded.
     */
    override fun onFailure(error: Throwable) {
        if (error is CancellationException) {
            val exception = CancelledOperationException(
                BuilderAppender.concat(
                    StringBuilder(),
                    this.third as String,
                    " cancelled."
                ),
                error
            )
            val completer = this.second as k_2<Any?>
            Card.checkState(
                completer.c(exception),
                null
            )
        } else {
            val completer = this.second as k_2<Any?>
            completer.b(null)
        }
    }

    override fun onSuccess(result: Any?) {
        // The cast checks that the result is a Surface or null and throws otherwise; the value
        // itself is not used further.
        result as Surface?
        val future = this.first as PendingFuture
        val completer = this.second as k_2<Any?>
        FutureUtils.propagate(
            true,
            future,
            completer,
            Card.directExecutor()
        )
    }

    public fun build() : WorkGenerationId {
        // Missing names are appended with a leading space, e.g. first and third both null gives
        // "Missing required properties: backendName priority"; second is optional and may be null.
        var missing = ""
        if (this.first == null) {
            missing += " backendName"
        }
        if (this.third == null) {
            missing += " priority"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return WorkGenerationId(
            this.first as String, this.second as ByteArray?, this.third as DeliveryPriority
        )
    }

    override fun getKey() : TypedKey {
        return this.third as TypedKey
    }

    public fun getBounds(): CanvasSurface {
        return (third as DrawContextHolder).drawParams.canvas
    }

    /**
     * Reads second as a HomeSession and reports an unset value the way a lateinit property would.
     */
    public val layoutInfo: HomeSession
        get() = second as HomeSession?
            ?: throw UninitializedPropertyAccessException("lateinit property layoutInfo has not been initialized")

    /**
     * Needs second to hold a HomeSession and first an ItemCountLambda. Returns -1 for an empty
     * list; otherwise the first index minus extraItemCount, floored at 0, e.g. index 3 and extra 5
     * give 0. Long arithmetic keeps the subtraction from overflowing.
     */
    public fun getStartOffset(): Int {
        if (layoutInfo.items.isEmpty()) return -1
        val start = (layoutInfo.items.first() as CalendarItem).index.toLong() - layoutInfo.extraItemCount
        return (if (start < 0L) 0L else start).toInt()
    }

    public fun hasItems(): Boolean = layoutInfo.items.isNotEmpty()

    /**
     * Mirrors getStartOffset at the other end: last index plus extraItemCount, capped at item
     * count minus one, e.g. index 8, extra 5 and 10 items give 9.
     */
    public fun getEndOffset(): Int {
        if (layoutInfo.items.isEmpty()) return -1
        val end = (layoutInfo.items.last() as CalendarItem).index.toLong() + layoutInfo.extraItemCount
        val maxIndex = getItemCount() - 1L
        return (if (end > maxIndex) maxIndex else end).toInt()
    }

    /**
     * Scans rows in order and returns column 1 of the first row whose column 0 equals LOOKUP_KEY,
     * or null when none matches; every row needs at least two entries.
     */
    public fun lookupAttribute() : Any? {
        val options = this.third as Array<Array<Any?>>
        for (i in options.indices) {
            if (ChannelOptionKeys.LOOKUP_KEY == options[i][0]) {
                return options[i][1]
            }
        }
        return null
    }

    /**
     * The getter and setters below read and write the holder's shared drawParams in place, so
     * changes are seen by anyone else holding that DrawContextHolder.
     */
    public fun getTotalSize(): Long = (this.third as DrawContextHolder).drawParams.size

    public fun setAlignment(canvas : CanvasSurface) {
        (this.third as DrawContextHolder).drawParams.canvas = canvas
    }

    public fun setOrigin(density : ScreenDensity) {
        (this.third as DrawContextHolder).drawParams.density = density
    }

    public fun getItemCount(): Int = ((this.first as ItemCountLambda).invoke() as Number).toInt()

    public fun setDestination(direction : Direction) {
        (this.third as DrawContextHolder).drawParams.direction = direction
    }

    public fun setDuration(d: Long) {
        (this.third as DrawContextHolder).drawParams.size = d
    }

    public fun setBackendName(backendName: String?) {
        // A null name throws here, so build's backendName check only fails when this was never
        // called.
        this.first = backendName?: throw NullPointerException("Null backendName")
    }

    val viewportOffset: Int
        get() {
            return if (hasItems()) {
                val last = layoutInfo.items.last() as CalendarItem
                // Distance between the last item's end, including spacing, and the viewport end,
                // e.g. offset 900, size 100, spacing 10 and end 1000 give 10.
                abs(last.offset + layoutInfo.itemSize + layoutInfo.itemSpacing - layoutInfo.viewportEndOffset)
            } else 0
        }

    /**
     * How far the first item starts before the viewport start, or 0 when it does not.
     */
    val leadingOffset: Int
        get() {
            return if (hasItems()) {
                // E.g. offset 20 with start 50 gives -30 and so 30; offset 60 gives 10, which is
                // positive and so 0.
                val result = (layoutInfo.items.first() as CalendarItem).offset + -layoutInfo.viewportStartOffset
                abs(if (result <= 0) result else 0)
            } else 0
        }

    public override fun toString(): String {
        when (this.kind) {
            5 -> {
                return super.toString()
            }
            6 -> {
                return super.toString()
            }
            // Kind 7 prints addrs, attrs and customOptions, the latter deep-formatted so nested
            // rows show their contents.
            7 -> {
                val helper = AppGlobals.toStringHelper(this)
                helper.addField(this.first as List<*>?, "addrs")
                helper.addField(this.second as ChannelAttributes?, "attrs")
                helper.addField(
                    java.util.Arrays.deepToString(
                        this.third as Array<Array<Any?>>?
                    ),
                    "customOptions"
                )
                return helper.toString()
            }
            10 -> {
                // Only non-null parts are appended, e.g. just action VIEW gives
                // "NavDeepLinkRequest{ action=VIEW }".
                val sb = java.lang.StringBuilder("NavDeepLinkRequest{")
                val uri = this.first as Uri?
                if (uri != null) {
                    sb.append(" uri=")
                    sb.append(uri.toString())
                }
                val action = this.second as String?
                if (action != null) {
                    sb.append(" action=")
                    sb.append(action)
                }
                val mimeType = this.third as String?
                if (mimeType != null) {
                    sb.append(" mimetype=")
                    sb.append(mimeType)
                }
                sb.append(" }")
                return sb.toString()
            }
            11 -> {
                return super.toString()
            }
        }
        return super.toString()
    }

    public companion object {

        @JvmStatic
        public fun createDefault(): InviteRequest {
            val f = InviteRequest(6, false)
            f.attributes = ChannelAttributes.EMPTY
            val c1 = Any::class.java
            val dims = IntArray(2)
            dims[1] = 2
            dims[0] = 0
            f.options = java.lang.reflect.Array.newInstance(c1, *dims) as Array<Array<Any?>>
            return f
        }
    }

}
