// Stand-in for androidx.compose.foundation.layout.PaddingElement.
package androidx.compose.foundation.layout;

import uicore.UiModifier;

public final class PaddingElement implements UiModifier {
    /**
     * Only symmetric padding here, while Compose keeps four sides.
     */
    public final float horizontal;
    public final float vertical;

    public PaddingElement(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public String toString() {
        return "padding(" + horizontal + ", " + vertical + ")";
    }
}
