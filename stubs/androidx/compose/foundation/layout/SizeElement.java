// Stand-in for androidx.compose.foundation.layout.SizeElement.
package androidx.compose.foundation.layout;

import uicore.UiModifier;

public final class SizeElement implements UiModifier {
    /**
     * One named dimension, not min and max bounds.
     */
    public final String dimension;
    public final float value;

    public SizeElement(String dimension, float value) {
        this.dimension = dimension;
        this.value = value;
    }

    @Override
    public String toString() {
        return dimension + "(" + value + ")";
    }
}
