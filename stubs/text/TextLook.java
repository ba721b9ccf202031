// Stand-in for androidx.compose.ui.text.TextStyle (renamed); it is a G0.D_2.
package text;

public final class TextLook extends G0.D_2 {
    public TextLook(long color) {
        super(color);
    }
}
