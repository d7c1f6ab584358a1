package forms

/** A form field's change (the sign-in form's login and password): the state takes the typed text. */
typealias FieldUpdateLambda = app.ui.actions.SelectionSetterLambda
