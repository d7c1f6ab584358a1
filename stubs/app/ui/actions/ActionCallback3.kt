// Stand-in for made-up app.ui.actions.ActionCallback3: a composable body (scope, composer, changed flags) as a Function3.
package app.ui.actions

interface ActionCallback3 : Function3<Any, androidx.compose.runtime.Composer, Int, Unit>
