/*
 * A no-argument callable that runs one of six numbered actions or a default action, chosen by
 * kind, using two untyped captured values and a boolean flag that decides the outcome in each
 * branch. The two secondary constructors fix the kind and field order for kinds 2 and 4. Other
 * kinds use the primary constructor, whose (kind, first, second, flag) order must match the casts
 * in invoke.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

import androidx.compose.runtime.MutableState

import app.adapter.BuilderAppender
import app.adapter.NavigateAction

import app.report.TextNormalizer

import app.fixy.home.data.TaskWithCategory
import app.fixy.home.data.UserProfile

import app.ui.actions.ServiceKind
import app.ui.actions.StringUtils

import app.viewmodel.ProfileHolder

/**
 * Универсальный Function0 диспетчер.
 */
class ThunkAction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val flag: Boolean
) : Function0<Unit> {


    /**
     * Kind 2 stores canNotify in first and the action holder in second.
     */
    constructor(
        canNotify: Function0<Unit>,
        flag: Boolean,
        changeServicesState: NavigateAction
    ) : this(2, canNotify, changeServicesState, flag)
    /**
     * Kind 4 stores the state in first and the context in second, the reverse of the parameter
     * order.
     */
    constructor(
        showCommandLine: Boolean,
        context: Context,
        satellites: MutableState<in Boolean>
    ) : this(4, satellites, context, showCommandLine)



    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val updateServicePickerPack = first as Function0<Unit>
                val homeMaster = second as Context
                if (!flag) {
                    updateServicePickerPack.invoke()
                    return
                }
                var ctx = homeMaster
                // Wrappers are unwrapped until an Activity or a non-wrapper context is reached; if
                // no Activity is found, nothing happens.
                while (ctx is ContextWrapper && ctx !is Activity) ctx = ctx.baseContext
                (ctx as? Activity)?.moveTaskToBack(true)
            }
            1 -> {
                val profileHolder = first as ProfileHolder
                val userProfile = second as UserProfile
                if (flag) profileHolder.selectHome(userProfile.activeHomeId) 
                else profileHolder.selectAllHomes()
            }
            2 -> {
                val canNotify = first as Function0<Unit>
                val changeServicesState = second as NavigateAction
                
                // canNotify runs before either callback, whatever the flag.
                canNotify.invoke()
                
                // The flag selects onPositive when true and onNegative when false.
                if (flag) changeServicesState.onPositive.invoke()
                else changeServicesState.onNegative.invoke()
            }
            3 -> {
                val settings = first as ServiceKind
                val pickedServices = second as MutableState<Set<ServiceKind>>
                // The state receives the result of zb.c0_2.B when flag is true and zb.c0_2.y
                // otherwise, both applied to the current set and the kind.
                pickedServices.value = if (flag) zb.c0_2.B(pickedServices.value, settings)
                else zb.c0_2.y(pickedServices.value, settings)
            }
            4 -> {
                val context = second as Context
                val clipboardManager = first as MutableState<Boolean>
                // When true, the flag shares a fixed text; when false, it only sets the state to
                // true.
                if (flag) {
                    val link = "https://share-link.example/i/"
                    val text = "Скачайте Fixy — крутое приложение для дел по дому: задания, чеки, чат и напоминания. $link"
                    StringUtils.shareText(context, text)
                } else {
                    clipboardManager.value = true
                }
            }
            5 -> {
                val item = first as String
                val newServices = second as MutableState<List<String>>
                // Removal uses TextNormalizer.equalsNormalized, so every entry matching in that sense is
                // dropped, not just exact equals.
                newServices.value = if (flag) newServices.value.filterNot { TextNormalizer.equalsNormalized(it, item) }
                else zb.l_2.l0(newServices.value, item)
            }
            else -> {
                val deleteService = first as o6.x_2
                val newProviders = second as TaskWithCategory
                // Navigation happens only when the flag is true, and the category id is encoded
                // before it is appended to the route prefix.
                if (flag) {
                    val catId = newProviders.task.categoryId
                    BuilderAppender.navigateWithArg("tasks/category/", StringUtils.encodeArg(catId), deleteService) 
                }
            }
        }
    }
}
