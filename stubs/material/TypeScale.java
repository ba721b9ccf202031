// Stand-in for material3 Typography (renamed); it is an L.S0_2 (g title, k body, n label).
package material;

import text.TextLook;

public final class TypeScale extends L.S0_2 {
    public final TextLook titleStyle = (TextLook) g;
    public final TextLook bodyStyle = (TextLook) k;

    public TypeScale() {
        super(new TextLook(0), new TextLook(0), new TextLook(0));
    }
}
