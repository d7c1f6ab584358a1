// The loaded-profile state under the name HomeActionsCoroutine.kt uses: the view model's Ready.
package home

typealias ProfileLoaded = viewmodel.Ready
