// Stand-in for androidx.compose.ui.text.TextStyle (shipped name); a copies it with another colour.
package G0;

public class D_2 {
    public final long color;

    public D_2(long color) {
        this.color = color;
    }

    public static D_2 a(D_2 base, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing, int baselineShift,
            long background, Object textDecoration, Object shadow, int defaults) {
        // Only the colour carries over; TextStyle.copy keeps or replaces every other field too.
        return new D_2(color);
    }
}
