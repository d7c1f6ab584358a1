package app.ui.actions

/** The task media panels under the name the decompiled callers use. */
object TaskMediaPanels {
    /** A media item's caption editor in its compiled form (ConfirmActionLambda 2): the field starts with the caption. */
    @JvmStatic fun showCaptionEditor(changed: Int, composer: Any?, caption: String, onDismiss: () -> Any?, onConfirm: (Any?) -> Any?) =
        StringUtils.inputDialog(changed, composer, caption, onDismiss, onConfirm)
    /** ProfileContent2 kind 3's media item in its compiled form: [MediaItem]. */
    @JvmStatic fun MediaItem(media: app.fixy.home.data.TaskMedia, isSelected: Boolean, onPlay: Function0<*>, onCaption: Function0<*>,
                             onDelete: Function0<*>, composer: Any?, changed: Int) =
        app.ui.actions.MediaItem(media, isSelected, { onPlay() }, { onCaption() }, { onDelete() })
}
