package app.ui.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import app.core.RepositoryProvider
import app.fixy.home.data.UserProfile
import app.fixy.home.data.UserRole
import kotlinx.coroutines.flow.flowOf

/**
 * Without ProvideAliases above, every key resolves to itself, so raw keys are shown.
 */
val aliasesLocal = staticCompositionLocalOf<(String) -> String> { { it } }

@Composable
fun ProvideAliases(profile: UserProfile, content: @Composable () -> Unit) {
    // Only owners have aliases; everyone else gets an empty map
    val aliasesFlow = remember(profile.uid, profile.role) {
        if (profile.role == UserRole.OWNER) {
            RepositoryProvider.firestoreRepository.observeAliases(profile.uid)
        } else {
            flowOf(emptyMap<String, String>())
        }
    }
    val aliases = aliasesFlow.collectAsState(emptyMap())
    // The resolver is rebuilt when the map changes, so readers pick up new aliases. A name is looked up normalized, as
    // the map is keyed; an unknown key falls back to itself.
    val resolveAlias: (String) -> String = remember(aliases.value) {
        { key: String -> aliases.value[app.report.TextNormalizer.normalize(key)] ?: key }
    }
    CompositionLocalProvider(aliasesLocal provides resolveAlias) {
        content()
    }
}

/** The compiled form DispatchContent kind 7 calls: ProfileAliasesSection is [ProvideAliases]. */
object ProfileSectionKt {
    @Composable
    @JvmStatic fun ProfileAliasesSection(profile: UserProfile, content: q2.ComposableLambda, composer: Any?, changed: Int) =
        ProvideAliases(profile) { @Suppress("UNCHECKED_CAST") (content as Function2<Any?, Any?, Any?>).invoke(androidx.compose.runtime.currentComposer, 0) }
}
