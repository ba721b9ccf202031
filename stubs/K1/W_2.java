// Stand-in for media3's Tracks under its shipped name (only a listener parameter type here).
package K1;

public final class W_2 {
}
