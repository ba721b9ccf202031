// Stand-in for ContentScale.Companion.
package scaling;

public final class ScaleModes {
    public static final ScaleMode IMAGE = new ScaleMode();
}
