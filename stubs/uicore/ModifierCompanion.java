// Stand-in for made-up uicore.ModifierCompanion (Compose Modifier.Companion, the empty modifier).
package uicore;

public interface ModifierCompanion extends w2.n_2 {
    ModifierCompanion INSTANCE = (ModifierCompanion) androidx.compose.ui.Modifier.Companion;
}
