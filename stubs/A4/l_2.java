// Stand-in for the colour picker's ColorEnvelope (shipped name): b() is the picked colour, packed.
package A4;

public final class l_2 {
    private final long color;

    public l_2(long color) {
        this.color = color;
    }

    public long b() {
        return color;
    }
}
