package app.ui.actions

/** The task media panels under the name the decompiled callers use. */
object TaskMediaPanels {
    /** A media item's caption editor in its compiled form (ConfirmActionLambda 2): the field starts with the caption. */
    @JvmStatic fun showCaptionEditor(changed: Int, composer: Any?, caption: String, onDismiss: () -> Any?, onConfirm: (Any?) -> Any?) =
        StringUtils.inputDialog(changed, composer, caption, onDismiss, onConfirm)

    /** [TaskMediaList] in its compiled form (TaskActionLambda kind 1, its restart lambda); the pick callback is a suspend lambda. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun TaskMediaList(task: app.fixy.home.data.Task?, media: List<*>, editable: Boolean, onPick: nc.e_2, onCaption: nc.e_2, onDelete: nc.c_2,
                      composer: Any?, changed: Int) =
        TaskMediaList(task, media as List<app.fixy.home.data.TaskMedia>, editable,
            { uris -> kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { onPick.invoke(uris, cc.Continuation.of(it)) } },
            { item, caption -> onCaption.invoke(item, caption) }, { onDelete.invoke(it) })
    /** ProfileContent2 kind 3's media item in its compiled form: [MediaItem]. */
    @JvmStatic fun MediaItem(media: app.fixy.home.data.TaskMedia, isSelected: Boolean, onPlay: Function0<*>, onCaption: Function0<*>,
                             onDelete: Function0<*>, composer: Any?, changed: Int) =
        app.ui.actions.MediaItem(media, isSelected, { onPlay() }, { onCaption() }, { onDelete() })
}
