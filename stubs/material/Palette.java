// Stand-in for material3 ColorScheme (renamed); it is an L.o_2. Colours are packed.
package material;

public final class Palette extends L.o_2 {
    private static final long BLACK = 0xFF000000L << 32;

    public final long contentColor = BLACK;

    public Palette() {
        super(BLACK);
    }
}
