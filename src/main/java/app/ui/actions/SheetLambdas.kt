package app.ui.actions

/**
 * The label of ScheduleSheetLambda's submit button (showDocumentDialog's confirm): the first commit's "Сохранить" of the
 * document dialog's buttons (DialogButtonContent 18, beside its "Отмена", "Фото" and "Файл").
 */
object SheetLambdas {
    @JvmField val buttonContent = DialogButtonContent(18)
}
