// Stand-in for androidx.compose.ui.Modifier (renamed); every stand-in modifier is one.
package uicore;

import androidx.compose.ui.Modifier;

public interface UiModifier extends Modifier {
}
