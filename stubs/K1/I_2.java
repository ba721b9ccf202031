// Stand-in for media3's AudioAttributes under its shipped name (only a listener parameter type here).
package K1;

public final class I_2 {
}
