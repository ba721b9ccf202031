// Stand-in for the ActivityResultLauncher a registry's register returns (shipped name): b is the
// registry, c the key, d the contract.
package W1;

public final class k_2 {
    public final d.j b;
    public final String c;
    public final U8.f d;

    public k_2(d.j registry, String key, U8.f contract) {
        this.b = registry;
        this.c = key;
        this.d = contract;
    }
}
