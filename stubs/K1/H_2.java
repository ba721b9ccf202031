// Stand-in for media3's MediaMetadata under its shipped name (only a listener parameter type here).
package K1;

public final class H_2 {
}
