// Stand-in for material3 ColorScheme (shipped name); material.Palette is one.
package L;

public class o_2 {
    public final long m;

    public o_2(long m) {
        this.m = m;
    }
}
