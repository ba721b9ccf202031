// Stand-in for androidx.compose.ui.Modifier; its text lists its elements.
package androidx.compose.ui;

public interface Modifier {
    /**
     * Always combines, while Compose returns this unchanged when other is the empty Modifier.
     */
    default Modifier then(Modifier other) {
        return new CombinedModifier(this, other);
    }
}
