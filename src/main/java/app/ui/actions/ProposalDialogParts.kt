package app.ui.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

// Parts ProposalDialogAction calls and no file holds under these names, written from its calls.

/** The text resolver of the labels (ProposalDialogAction 25): turns a stored text into the one shown; as given by default. */
val LocalTextResolver: ProvidableCompositionLocal<(String) -> String> = compositionLocalOf { { text: String -> text } }

/** A photo by its URL, full size ([HomeComposables.showPhoto]; ProposalDialogAction 22). */
@Composable
fun showPhoto(image: String) = HomeComposables.showPhoto(image)
