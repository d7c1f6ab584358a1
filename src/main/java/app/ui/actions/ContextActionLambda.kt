/*
 * Wraps two context-bound operations behind a one-argument invoke chosen by kind. Kind 0 takes a
 * path string and opens it as a web link, or else as a local file through a FileProvider content
 * URI whose MIME type comes from the extension; it returns Unit. Every other kind takes a saved
 * Bundle, copies the navigation keys it holds into the object obtained for the context, and
 * returns that object.
 */
package app.ui.actions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.FileProvider
import java.io.File

/**
 * Context-bound lambdas: [kind] 0 opens a link or a local file, any other kind
 * restores a navigation controller from a saved bundle.
 */
class ContextActionLambda(context: Context, kind: Int) : (Any?) -> Any? {
    val kind: Int = kind
    val context: Context = context

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val path = arg as String
                val isUrl = StateUtils.isUrl(path)
                val context = this.context
                if (isUrl) {
                    StringUtils.openUrl(context, path)
                } else {
                    try {
                        // The authority is the package name plus .fileprovider, so a provider must
                        // be declared under that name. getUriForFile throws for a file outside the
                        // provider's configured paths, and the catch below absorbs that.
                        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(path))
                        val extension = path.substringAfterLast('.', "").lowercase()
                        val mimeType = when (extension) {
                            "gif" -> "image/gif"
                            "jpg" -> "image/jpeg"
                            "pdf" -> "application/pdf"
                            "png" -> "image/png"
                            "heic" -> "image/heic"
                            "heif" -> "image/heif"
                            "jpeg" -> "image/jpeg"
                            "webp" -> "image/webp"
                            else -> "*/*"
                        }
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(uri, mimeType)
                        // NEW_TASK lets startActivity work from a non-Activity context, and the
                        // read grant lets the receiving app open the content URI.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        // Any exception here, such as no app being able to view the type, is
                        // dropped, so nothing opens and Unit is still returned.
                        context.startActivity(intent)
                    } catch (e: Exception) {
                    }
                }
                return Unit
            }
            else -> {
                val bundle = arg as Bundle?
                val navController = y.c_2.k(context)
                if (bundle != null) {
                    // The class loader is set before any saved parcelable is read, so the bundle's
                    // contents are unmarshalled with navController.a's loader.
                    bundle.classLoader = navController.a.classLoader
                }
                val controllerImpl = navController.b
                val backStackStates = controllerImpl.m
                val defaultDeepLinkHandled = false
                if (bundle != null) {
                    controllerImpl.d = if (bundle.containsKey("android-support-nav:controller:navigatorState"))
                        qd.o_2.l("android-support-nav:controller:navigatorState", bundle) else null
                    controllerImpl.e = if (bundle.containsKey("android-support-nav:controller:backStack"))
                        qd.o_2.m("android-support-nav:controller:backStack", bundle).toTypedArray() else null
                    // backStackStates is cleared only when a bundle is given, so restored entries
                    // replace the old ones; l is not cleared.
                    backStackStates.clear()
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds")
                        && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                        // When the array is absent, r.a0_2.o is called with its key.
                        val destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                            ?: r.a0_2.o("android-support-nav:controller:backStackDestIds")
                        val ids = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                            ?: r.a0_2.o("android-support-nav:controller:backStackIds")
                        // Destination ids and string ids are paired by index, so ids needs at
                        // least as many entries as destIds. An empty string is stored as null: [5,
                        // 9] with [a, ""] maps 5 to a and 9 to null.
                        var index = 0
                        for (destId in destIds) {
                            controllerImpl.l.put(destId, if (ids[index] != "") ids[index] else null)
                            index++
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        val stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                            ?: r.a0_2.o("android-support-nav:controller:backStackStates")
                        for (stateId in stateIds) {
                            // Only state ids whose own prefixed key is present are restored. Each
                            // saved entry is cast to Bundle and wrapped as o6.j_2, in order.
                            if (qd.o_2.c("android-support-nav:controller:backStackStates:" + stateId, bundle)) {
                                val savedStates = qd.o_2.m("android-support-nav:controller:backStackStates:" + stateId, bundle)
                                val deque = ArrayDeque<o6.j_2>(savedStates.size)
                                for (savedState in savedStates) {
                                    deque.addLast(o6.j_2(savedState as Bundle))
                                }
                                backStackStates.put(stateId, deque)
                            }
                        }
                    }
                }
                if (bundle != null) {
                    val handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    // Reading with both defaults tells a missing key apart: stored true gives
                    // true, stored false gives false, and a missing key gives null, which falls
                    // back to false. Without a bundle, e is left untouched.
                    val restored: Boolean? =
                        if (!handled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) null else handled
                    navController.e = restored ?: defaultDeepLinkHandled
                }
                return navController
            }
        }
    }
}
