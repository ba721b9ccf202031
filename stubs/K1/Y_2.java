// Stand-in for media3's Timeline under its shipped name (only a listener parameter type here).
package K1;

public final class Y_2 {
}
