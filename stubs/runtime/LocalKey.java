// Stand-in for androidx.compose.runtime.CompositionLocal (renamed) with its default value.
package runtime;

public class LocalKey {
    public final Object defaultValue;

    public LocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
