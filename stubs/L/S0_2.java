// Stand-in for material3 Typography (shipped name); material.TypeScale is one.
package L;

public class S0_2 {
    public final G0.D_2 g;
    public final G0.D_2 k;
    public final G0.D_2 n;

    public S0_2(G0.D_2 g, G0.D_2 k, G0.D_2 n) {
        this.g = g;
        this.k = k;
        this.n = n;
    }
}
