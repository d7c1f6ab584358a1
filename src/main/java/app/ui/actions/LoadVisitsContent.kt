package app.ui.actions

/** Helpers of the visit and document lists, under the name their callers use. */
object LoadVisitsContent {
    /** The value of a flag state, as [StartLoadingAction] reads its saving flag. */
    @JvmStatic fun readFlag(state: g2.a1_2): Any? = state.value

    /** DocumentCard under the name HomeListContent2 (the document list) calls: [HomeComposables.DocumentCard]'s compiled form. */
    @JvmStatic fun DocumentCard(doc: app.fixy.home.data.HomeDocument, canDelete: Boolean, onDelete: Function0<Any?>, subtitle: String?,
                                onEdit: Function0<Any?>?, composer: Any?, changed: Int, default: Int) =
        HomeComposables.DocumentCard(doc, canDelete, onDelete, subtitle, onEdit, composer, changed, default)
}
